/*
 * Runs the live recording screen: a status bar of connection items, a set of header cards and a
 * ViewPager2 of result pages. onViewCreated gets four activity-scoped view models and observes
 * them. Each rowingUIState emission rebuilds the options menu and may swap the pager adapter,
 * chosen by orientation and by the connected device's type and subtype. Header models from any of
 * the view models fill the same cards and show the main content, while an upload error switches to
 * an error layout. Back must be pressed twice within TIME_INTERVAL to leave.
 */
package rs.rowe.sessionrecording.ui.row

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.cards.ErgoHeaderDataLandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage
import rs.rowe.coremodels.model.domain.recording.status.StatusItemModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentRowBinding
import rs.rowe.sessionrecording.ui.row.results.ftmsbike.BikeFtmsResultsPage1FragmentLandscape
import rs.rowe.sessionrecording.ui.row.results.ftmsbike.FtmsBikeResultPage1Fragment
import rs.rowe.sessionrecording.ui.row.results.ftmsbike.FtmsBikeResultPage2Fragment
import rs.rowe.sessionrecording.ui.row.results.ftmsrow.FtmsRowResultPage1Fragment
import rs.rowe.sessionrecording.ui.row.results.ftmsrow.FtmsRowResultPage2Fragment
import rs.rowe.sessionrecording.ui.row.results.ftmsrow.RowingFtmsResultsPage1FragmentLandscape
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage1Fragment
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage1FragmentLandscape
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage2Fragment
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage2FragmentLandscape
import rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage3Fragment
import rs.rowe.sessionrecording.ui.row.results.wahoo.WahooResultPage1Fragment
import rs.rowe.sessionrecording.ui.row.results.wahoo.WahooResultPage2Fragment
import rs.rowe.sessionrecording.ui.row.results.wahoo.WahooResultsFragmentLandscape
import rs.rowe.sessionrecording.ui.view.SnackbarLiveMessageView
import rs.rowe.sessionrecording.ui.view.gpsrecord.StatusItemView
import rs.rowe.sessionrecording.ui.view.kickr.SetLevelDialogView
import rs.rowe.sessionrecording.ui.view.kickr.SetResistanceDialogView
import rs.rowe.sessionrecording.ui.view.kickr.SetSimModeDialogView
import rs.rowe.sessionrecording.ui.view.kickr.SetTargetPowerDialogView
import rs.rowe.viewscommon.DifferentIdFragmentAdapter

/**
 * Receives status bar item clicks through StatusItemCallback, so the status bar drives connect and
 * disconnect actions through the router or the row view model.
 */
@AndroidEntryPoint
class RowFragment : Hilt_RowFragment(), StatusItemView.StatusItemCallback {

    /**
     * Used in onItemClicked to open the connect-device and choose-device activities.
     */
    @Inject
    lateinit var navigationRouter: INavigationRouter

    @Inject
    lateinit var preferences: IDevicePreferencesProvider

    /**
     * Set in onCreateView; every observer below writes through it.
     */
    private lateinit var binding: FragmentRowBinding
    /**
     * These four view models are taken from the activity's ViewModelProvider, so their state is
     * shared with anything else in the same activity and outlives this fragment's view.
     */
    private lateinit var mRowViewModel: RowViewModel
    private lateinit var whaooViewModel: WahooBikeViewModel
    private lateinit var ftmsRowViewModel: FtmsRowViewModel
    private lateinit var ftmsBikeViewModel: FtmsBikeViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRowBinding.bind(inflater.inflate(R.layout.fragment_row, container, false))
        // Routes status bar item taps to onItemClicked below.
        binding.statusBarView.setStatusItemCallback(this)
        // Without this flag onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always falls outside the window and only shows the toast.
     */
    private var mBackPressedAt: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner to addCallback removes the callback when the
        // fragment is destroyed.
        val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example with TIME_INTERVAL 2000: a press at 10000 ms stores 10000. A second
                // press at 11500 passes because 12000 > 11500 and exits. A press at 12500 fails,
                // shows the toast again and stores 12500.
                if (mBackPressedAt + TIME_INTERVAL > System.currentTimeMillis()) {
                    // While the rowing service runs, a confirmed back press disconnects through
                    // RowingUtils instead of finishing the activity.
                    if (RowingUtils.isRowingServiceRunning(requireActivity())) {
                        RowingUtils.disconnectClick(requireActivity())
                    } else {
                        requireActivity().finish()
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.general_tap_back_to_exit,
                            Toast.LENGTH_SHORT).show()
                    mBackPressedAt = System.currentTimeMillis()
                }
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Log.d(RowActivity.TAG, "onCreateOptionsMenu: Fragment")
        // mRowViewModel is assigned in onViewCreated, so this relies on the menu being built after
        // the view exists. With no UI state yet, or without a Wahoo or FTMS bike, no items are
        // added.
        mRowViewModel.rowingUIState.value?.let { model ->
            if (model.hasWahooOrFtmsBike()) {
                inflater.inflate(R.menu.indoor_bike_menu, menu)

                val menuSpindown = menu.findItem(R.id.mnuSpindownCalibration)
                // Spindown calibration is offered only while the bike state reports stopped. The
                // rowingUIState observer calls invalidateOptionsMenu, so the menu is rebuilt and
                // this visibility is recomputed on every state change.
                menuSpindown.isVisible = model.ftmsOrWahooState.isStopped()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each bike control opens its dialog in the child fragment manager and returns true to mark
     * the item as handled. Unknown items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.mnuSetLevel -> {
                SetLevelDialogView.display(childFragmentManager)
                true
            }
            item.itemId == R.id.mnuSetResistance -> {
                SetResistanceDialogView.display(childFragmentManager)
                true
            }
            item.itemId == R.id.mnuSetPower -> {
                SetTargetPowerDialogView.display(childFragmentManager)
                true
            }
            item.itemId == R.id.mnuSetSimMode -> {
                SetSimModeDialogView.display(childFragmentManager)
                true
            }
            item.itemId == R.id.mnuSpindownCalibration -> {
                // Calibration is started through the row view model and not through a dialog.
                mRowViewModel.startSpindownCalibration()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means these are the same instances the activity and its other fragments
        // obtain.
        mRowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        whaooViewModel = ViewModelProvider(requireActivity()).get(WahooBikeViewModel::class.java)
        ftmsRowViewModel = ViewModelProvider(requireActivity()).get(FtmsRowViewModel::class.java)
        ftmsBikeViewModel = ViewModelProvider(requireActivity()).get(FtmsBikeViewModel::class.java)

        // The status bar is rebuilt from the full list on every emission.
        mRowViewModel.statusBarModel.observe(viewLifecycleOwner, Observer<List<StatusItemModel>> { model: List<StatusItemModel> ->
            binding.statusBarView.setModel(model)
        })

        // Runs on every UI state change. The menu is invalidated first so menu visibility tracks
        // the same state used to pick the adapter.
        mRowViewModel.rowingUIState.observe(viewLifecycleOwner, Observer<ERowingUIState> { rowingUIModel: ERowingUIState ->
            requireActivity().invalidateOptionsMenu()

            // Pick the results pager adapter that fits the orientation and the connected device
            when (resources.configuration.orientation) {
                // In landscape the adapter depends only on whether a device model is present, not
                // on the connection state. A null model selects the PM5 landscape pages. An FTMS
                // device with a subtype other than ROWER or BIKE, or any other device type, leaves
                // the current adapter as it is.
                Configuration.ORIENTATION_LANDSCAPE -> {
                    rowingUIModel.ftmsOrWahooModel?.let { ftmsOrWahooModel ->
                        when (ftmsOrWahooModel.type) {
                            EDeviceType.WAHOO_BIKE -> {
                                // The instance check keeps the existing adapter across repeated
                                // emissions. Assigning a new adapter each time would recreate the
                                // result pages and reset the pager position.
                                if (binding.pager.adapter !is LandscapeWahooBikeResultsAdapter) {
                                    binding.pager.adapter = LandscapeWahooBikeResultsAdapter(this)
                                }
                            }
                            EDeviceType.FTMS_DEVICE -> {
                                if (ftmsOrWahooModel.subtype == FTMSDeviceSubtype.ROWER){
                                    if (binding.pager.adapter !is LandscapeFtmsRowerResultsAdapter) {
                                        binding.pager.adapter = LandscapeFtmsRowerResultsAdapter(this)
                                    }
                                }else if (ftmsOrWahooModel.subtype == FTMSDeviceSubtype.BIKE){
                                    if (binding.pager.adapter !is LandscapeFtmsBikeResultsAdapter) {
                                        binding.pager.adapter = LandscapeFtmsBikeResultsAdapter(this)
                                    }
                                }
                            }
                            else -> {
                            }
                        }

                    } ?: run {
                        if (binding.pager.adapter !is LandscapeResultsAdapter) {
                            binding.pager.adapter = LandscapeResultsAdapter(this)
                        }
                    }


                }

                else -> {
                    // In portrait, device-specific pages are used only while a device model exists
                    // and the connection is connected or connecting. Otherwise, for example with
                    // an FTMS model whose connection is neither, the PM5 portrait pages are shown.
                    if (rowingUIModel.ftmsOrWahooModel != null &&
                            (rowingUIModel.wahooOrFtmsConnectionState?.isConnected == true ||
                                    rowingUIModel.wahooOrFtmsConnectionState?.isConnecting == true)) {
                        when {
                            rowingUIModel.ftmsOrWahooModel?.type == EDeviceType.WAHOO_BIKE -> {
                                if (binding.pager.adapter !is PortraitWahooBikeAdapter) {
                                    binding.pager.adapter = PortraitWahooBikeAdapter(this)
                                }
                            }
                            // As in landscape, FTMS subtypes other than ROWER and BIKE keep
                            // whatever adapter is already set.
                            rowingUIModel.ftmsOrWahooModel?.type == EDeviceType.FTMS_DEVICE -> {
                                if (rowingUIModel.ftmsOrWahooModel?.subtype == FTMSDeviceSubtype.ROWER) {
                                    if (binding.pager.adapter !is PortraitFtmsRowerFragmentAdapter) {
                                        binding.pager.adapter = PortraitFtmsRowerFragmentAdapter(this)
                                    }
                                } else if (rowingUIModel.ftmsOrWahooModel?.subtype == FTMSDeviceSubtype.BIKE) {
                                    if (binding.pager.adapter !is PortraitFtmsBikeFragmentAdapter) {
                                        binding.pager.adapter = PortraitFtmsBikeFragmentAdapter(this)
                                    }
                                }

                            }
                        }

                    } else {
                        if (binding.pager.adapter !is PortraitResultsAdapter) {
                            binding.pager.adapter = PortraitResultsAdapter(this)
                        }
                    }

                }
            }

            // The adapter can still be null if the first state matched no branch. The indicator is
            // bound only once an adapter exists, and it is re-bound on each emission after that.
            if (binding.pager.adapter != null) {
                binding.circlePageIndicator.setViewPager(binding.pager)
            }
        })

        // Orientation is read once when the view is created. A rotation recreates the view, which
        // registers observers for the other set of models. viewPace and viewStrokeRate are
        // nullable bindings, so the layout in use may lack them.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // All four landscape observers write the same four cards, so the card contents come
            // from whichever view model emitted most recently. Each emission also calls
            // showMainPage, which hides the progress and error layouts.
            ftmsBikeViewModel.ergoHeaderDataLandscapeModel.observe(viewLifecycleOwner, Observer { model: ErgoHeaderDataLandscapeModel ->
                binding.viewDistance.setModel(model.card1data)
                binding.viewTime.setModel(model.card2data)
                binding.viewPace?.setModel(model.card3data)
                binding.viewStrokeRate?.setModel(model.card4data)
                showMainPage()
            })

            ftmsRowViewModel.ergoHeaderDataLandscapeModel.observe(viewLifecycleOwner, Observer { model: ErgoHeaderDataLandscapeModel ->
                binding.viewDistance.setModel(model.card1data)
                binding.viewTime.setModel(model.card2data)
                binding.viewPace?.setModel(model.card3data)
                binding.viewStrokeRate?.setModel(model.card4data)
                showMainPage()
            })

            whaooViewModel.ergoHeaderDataLandscapeModel.observe(viewLifecycleOwner, Observer { model: ErgoHeaderDataLandscapeModel ->
                binding.viewDistance.setModel(model.card1data)
                binding.viewTime.setModel(model.card2data)
                binding.viewPace?.setModel(model.card3data)
                binding.viewStrokeRate?.setModel(model.card4data)
                showMainPage()
            })

            // This is the same card update as above, fed by the row view model.
            mRowViewModel.ergoHeaderDataLandscapeModel.observe(viewLifecycleOwner, Observer { model: ErgoHeaderDataLandscapeModel ->
                binding.viewDistance.setModel(model.card1data)
                binding.viewTime.setModel(model.card2data)
                binding.viewPace?.setModel(model.card3data)
                binding.viewStrokeRate?.setModel(model.card4data)
                showMainPage()
            })
        } else {
            // Portrait headers carry only distance and time. As in landscape, all four view models
            // write the same two cards and the last emission wins.
            ftmsBikeViewModel.headerDataModel.observe(viewLifecycleOwner, Observer { model: HeaderDataModel ->
                binding.viewDistance.setModel(model.distance)
                binding.viewTime.setModel(model.time)
                showMainPage()
            })

            ftmsRowViewModel.headerDataModel.observe(viewLifecycleOwner, Observer { model: HeaderDataModel ->
                binding.viewDistance.setModel(model.distance)
                binding.viewTime.setModel(model.time)
                showMainPage()
            })

            mRowViewModel.headerDataModel.observe(viewLifecycleOwner, Observer { model: HeaderDataModel ->
                binding.viewDistance.setModel(model.distance)
                binding.viewTime.setModel(model.time)
                showMainPage()
            })

            whaooViewModel.headerDataModel.observe(viewLifecycleOwner, Observer { model: HeaderDataModel ->
                binding.viewDistance.setModel(model.distance)
                binding.viewTime.setModel(model.time)
                showMainPage()
            })
        }

        // An upload error replaces the content with the error layout until a later header emission
        // calls showMainPage.
        mRowViewModel.uploadError.observe(viewLifecycleOwner, Observer { data: RequestError ->
            showUploadErrorPage(data.message)
        })

        // The message is shown in an indefinite snackbar that stays until dismissed. The sender
        // line is the sender name followed by the time in the default locale's time format. The
        // timestamp is treated as seconds and multiplied by 1000 for Date, so 90 becomes 90000 ms.
        mRowViewModel.liveMessage.observe(viewLifecycleOwner, Observer { liveMessage: LiveMessage ->
            val snackbar = SnackbarLiveMessageView.make(binding.statusBarView, BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setText(liveMessage.message)
                    .setFrom(liveMessage.senderName + " " + SimpleDateFormat.getTimeInstance().format(Date(liveMessage.timestamp * 1000)))
            // Anchoring to the status bar places the snackbar relative to that view.
            snackbar.anchorView = binding.statusBarView
            snackbar.show()
        })
    }

    /**
     * Subscription updates from the status bar cause no action here.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    /**
     * Shows only the recording content. Called by every header observer, so the first header that
     * arrives ends the progress state.
     */
    private fun showMainPage() {
        binding.rowingContent.visibility = View.VISIBLE
        binding.layoutProgress.visibility = View.GONE
        binding.layoutError.visibility = View.GONE
    }

    /**
     * The retry button is hidden, so the error page offers no retry from here. The title is a
     * fixed generic string and only the message varies.
     */
    private fun showUploadErrorPage(message: String) {
        binding.rowingContent.visibility = View.GONE
        binding.layoutProgress.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
        binding.textErrorTitle.setText(R.string.ergo_recording_generic_error_title)
        binding.textErrorMessage.text = message
        binding.btnTryAgain.visibility = View.GONE
    }

    /**
     * Each status item maps its action to one call. A CONNECT action opens a picker activity, and
     * any other action disconnects or cancels. Item types without a branch are ignored.
     */
    override fun onItemClicked(model: StatusItemModel) {
        when (model.type) {
            StatusItemModel.ItemType.HR -> {
                if (model.action == StatusItemModel.ItemAction.CONNECT) {
                    // Only HR devices are offered in the connect flow for the HR item.
                    navigationRouter.goToConnectDeviceActivity(activity, arrayListOf(EDeviceType.HR))
                } else {
                    mRowViewModel.disconnectHr()

                }
            }
            // PM5 and WAHOO_BIKE items share one flow. Connecting offers both PM5 and FTMS devices
            // and passes the current session id and session type to the chooser.
            StatusItemModel.ItemType.PM5, StatusItemModel.ItemType.WAHOO_BIKE -> {
                if (model.action == StatusItemModel.ItemAction.CONNECT) {
                        val devices = ArrayList<EDeviceType>()
                        devices.add(EDeviceType.PM5)
                        devices.add(EDeviceType.FTMS_DEVICE)
                        navigationRouter.goToChooseDeviceActivity(activity, mRowViewModel.sessionId, mRowViewModel.sessionType.value, devices)
                } else {
                    mRowViewModel.cancelDeviceConnection()
                }
            }
            StatusItemModel.ItemType.STREAMING -> {
                // Any action other than DISABLE turns streaming on, so only DISABLE turns it off.
                mRowViewModel.setStreamLiveResults(model.action != StatusItemModel.ItemAction.DISABLE)
            }
            else -> {
            }
        }
    }

    /**
     * Default landscape pager for PM5 data, with two pages.
     */
    class LandscapeResultsAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage1FragmentLandscape.newInstance()
                else -> rs.rowe.sessionrecording.ui.row.results.pm5.RowingResultsPage2FragmentLandscape.newInstance()
            }
        }
    }

    /**
     * Default portrait pager, used whenever no connected or connecting bike or FTMS device is
     * present. Positions 0 and 1 map to pages 1 and 2, and every other position maps to page 3.
     */
    class PortraitResultsAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> RowingResultsPage1Fragment.newInstance()
                1 -> RowingResultsPage2Fragment.newInstance()
                else -> RowingResultsPage3Fragment.newInstance()
            }
        }
    }

    /**
     * Portrait FTMS rower pager, with two pages.
     */
    class PortraitFtmsRowerFragmentAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FtmsRowResultPage1Fragment.newInstance()
                else -> FtmsRowResultPage2Fragment.newInstance()
            }
        }
    }

    /**
     * Portrait FTMS bike pager, with two pages.
     */
    class PortraitFtmsBikeFragmentAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FtmsBikeResultPage1Fragment.newInstance()
                else -> FtmsBikeResultPage2Fragment.newInstance()
            }
        }
    }

    /**
     * Landscape FTMS rower pager, with a single page. createFragment ignores the position because
     * getItemCount is 1.
     */
    class LandscapeFtmsRowerResultsAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            return RowingFtmsResultsPage1FragmentLandscape.newInstance()
        }
    }

    /**
     * Landscape FTMS bike pager, with a single page that is built the same way.
     */
    class LandscapeFtmsBikeResultsAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            return BikeFtmsResultsPage1FragmentLandscape.newInstance()
        }
    }

    /**
     * Single-page landscape Wahoo pager. It overrides getItemId and containsItem so its one page
     * always reports the fixed mTab1ID. Any other id is reported as absent, and the pager's
     * fragment bookkeeping treats that id as not belonging to this adapter.
     */
    class LandscapeWahooBikeResultsAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        private val mTab1ID = 12L

        override fun getItemId(position: Int): Long {
            return mTab1ID
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemId == mTab1ID
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            return WahooResultsFragmentLandscape.newInstance()
        }
    }

    /**
     * Portrait Wahoo bike pager, with two pages.
     */
    class PortraitWahooBikeAdapter(fragment: Fragment) : DifferentIdFragmentAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> WahooResultPage1Fragment.newInstance()
                else -> WahooResultPage2Fragment.newInstance()
            }
        }
    }

    companion object {
        @JvmField
        val PICK_SPORT_REQUEST: Int = 8382
        /**
         * Width in milliseconds of the double-press back window checked in handleOnBackPressed.
         */
        private const val TIME_INTERVAL = 2000
        /**
         * Returns a fragment with an empty arguments bundle, so arguments is non-null even though
         * nothing is stored in it.
         */
        @JvmStatic
        fun newInstance(): RowFragment {
            val args = Bundle()
            val rowFragment = RowFragment()
            rowFragment.arguments = args
            return rowFragment
        }

        /**
         * Tag from the class's fully qualified name, which is unique to this class.
         */
        val TAG = RowFragment::class.java.getName()
    }

}
