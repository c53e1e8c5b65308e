/*
 * Runs the GPS recording screen: a toolbar, a status bar of device and streaming items, a
 * recording controller and a two-page pager with the map at position 0 and the results at position
 * 1. All state lives in a GpsRecordingViewModel scoped to the host activity. Observers push its
 * session type, recorder state, status items and live messages into the views, and controller
 * presses and status item taps go back into the model or the navigation router. Fine location
 * permission is checked during setup and before recording starts, and a grant calls
 * startLocationUpdates. A sport picked in another activity comes back through onActivityResult,
 * which sets the session type and, for one of the request codes, also starts recording.
 */
package rs.rowe.sessionrecording.ui.gps

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.recording.ERecorderState
import rs.rowe.coremodels.model.domain.recording.RecorderState
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.status.StatusItemModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentRecordingPagerBinding
import rs.rowe.sessionrecording.ui.view.SnackbarLiveMessageView
import rs.rowe.sessionrecording.ui.view.gpsrecord.RecordingControllerView
import rs.rowe.sessionrecording.ui.view.gpsrecord.StatusItemView
import rs.rowe.viewscommon.RowersAlertDialog

/**
 * Acts as both the recording controller's callback and the status bar's item callback; both are
 * registered on the views once the view exists.
 */
@AndroidEntryPoint
class RecordingMapOrResultsFragment : Hilt_RecordingMapOrResultsFragment(),
    RecordingControllerView.IRecordingControlCallback, StatusItemView.StatusItemCallback {

    /**
     * Assigned in onCreateView; every later handler reads views through it, so none may run before
     * the view is created.
     */
    private lateinit var binding: FragmentRecordingPagerBinding
    /**
     * Assigned in init, so onActivityResult and all button callbacks rely on init having run in
     * onViewCreated.
     */
    private lateinit var model: GpsRecordingViewModel

    /**
     * Filled by Hilt field injection, which is enabled by the AndroidEntryPoint annotation and the
     * generated base class.
     */
    @Inject
    lateinit var navigationRouter: INavigationRouter

    companion object {
        private val TAG: String = RecordingMapOrResultsFragment::class.java.simpleName

        /**
         * The two sport-picking codes tell onActivityResult whether to only set the sport or to
         * set it and start recording.
         */
        private const val PICK_SPORT_REQUEST = 8382
        private const val PICK_SPORT_REQUEST_AND_RECORD = 8383

        /**
         * Code used in requesting runtime permissions.
         */
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 34



        /**
         * Takes no arguments, so the fragment carries no arguments bundle.
         */
        @JvmStatic
        fun newInstance(): RecordingMapOrResultsFragment {
            return RecordingMapOrResultsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentRecordingPagerBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before init, so status item taps reach onItemClicked.
        binding.statusBarView.setStatusItemCallback(this)

        init()
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only RESULT_OK results for the two sport codes are handled here; any other code or
        // result goes to super.
        if (requestCode == PICK_SPORT_REQUEST && resultCode == AppCompatActivity.RESULT_OK) {
            // The picked SessionType is read from the serializable extra "sessionType".
            val sportSelected: SessionType = data?.getSerializableExtra("sessionType") as SessionType
            // For the ergo sport group or indoor cycling, setGoToErgo is called before the session
            // type is set.
            if (sportSelected.isErgoSportGroup || sportSelected.isIndoorCycling) {
                model.setGoToErgo()
                model.setSessionType(sportSelected)
            } else {
                model.setSessionType(sportSelected)
            }


        } else if (requestCode == PICK_SPORT_REQUEST_AND_RECORD && resultCode == AppCompatActivity.RESULT_OK) {
            val sportSelected: SessionType = data?.getSerializableExtra("sessionType") as SessionType
            // As with PICK_SPORT_REQUEST, the ergo group and indoor cycling go to ergo here.
            if (sportSelected.isErgoSportGroup || sportSelected.isIndoorCycling) {
                model.setGoToErgo()
                model.setSessionType(sportSelected)
            } else {
                model.setSessionType(sportSelected)
                // For a non-ergo sport picked through start, this triggers the controller's own
                // start click, as if the user had pressed start after picking.
                binding.recordingControllerView.clickOnStart()
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    fun init() {

        (requireActivity() as AppCompatActivity).apply {
            // The fragment's toolbar becomes the activity's support action bar, with its title
            // hidden.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // Scoped to the host activity, so the instance outlives this fragment's view and is shared
        // with anything fetching it from the same activity.
        model = ViewModelProvider(requireActivity()).get(GpsRecordingViewModel::class.java)

        // sessionType has two observers and both run on each change; this one skips null, while
        // the one below passes null on to the controller.
        model.sessionType.observe(viewLifecycleOwner, {
            it?.let {
                binding.imgSportType.setBlackSport(it.id)
            }
        })

        model.statusBarModel.observe(viewLifecycleOwner, { statusItemModels ->
            binding.statusBarView.setModel(statusItemModels)
        })

        // The current pager page is passed along with the state, so the controller gets the page
        // that is visible when the state changes.
        model.recorderState.observe(viewLifecycleOwner, { recorderState ->
            binding.recordingControllerView.setRecorderState(recorderState, model.sessionType.value, binding.pager.currentItem)
        })

        model.sessionType.observe(viewLifecycleOwner, {

            binding.recordingControllerView.setSessionType(it, model.recorderState.value)

        })

        // Each live message opens a new indefinite snackbar on the status bar. The timestamp is
        // multiplied by 1000, so it is taken as seconds and turned into milliseconds for Date. The
        // sender's name is followed by the time in the default time format.
        model.liveMessage.observe(viewLifecycleOwner, { liveMessage ->

            val snack = SnackbarLiveMessageView.make(binding.statusBarView as ViewGroup, BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setText(liveMessage.message)
                .setFrom(liveMessage.senderName + " " + SimpleDateFormat.getTimeInstance().format(Date(liveMessage.timestamp*1000)))

            snack.setAnchorView(binding.statusBarView)
            snack.show()
        })

        // Built from this fragment, so the map and results pages are child fragments of it.
        binding.pager.adapter = WallPagerAdapter(this)

        binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Assumes recorderState already holds a value whenever the page changes, because
                // of the non-null assertion.
                binding.recordingControllerView.pageChanged(position, model.recorderState.value!!, model.sessionType.value)
            }
        })
        // Starts on the results page. Swiping is disabled, so only onBtnToggleMapSportClicked
        // changes the page after this.
        binding.pager.setCurrentItem(1)
        binding.pager.isUserInputEnabled = false

        binding.recordingControllerView.setIRecordingControlCallback(this)

        // Runs on every view creation, so the request repeats until fine location is granted.
        if (!checkPermissions()) {
            requestPermissions()
        }
    }

    override fun onStart() {
        super.onStart()

    }


    /**
     * Return the current state of the permissions needed.
     */
    private fun checkPermissions(): Boolean {
        // Only ACCESS_FINE_LOCATION is checked; no other permission is looked at.
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check "Don't ask again", thus it is okay to continue
        // making requests for this permission.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            // The snackbar stays until OK is tapped, and the request then goes through the
            // fragment, so the answer arrives in this fragment's onRequestPermissionsResult.
            Snackbar.make(
                binding.mainContent,
                R.string.record_data_permission_denied_explanation,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(getString(R.string.global_ok), View.OnClickListener {
                    // Request permission
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSIONS_REQUEST_CODE
                    )
                })
                .show()
        } else {
            Log.i(TAG, "Requesting permission")
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        // Other request codes are ignored. Only the first grant result is read, because exactly
        // one permission is requested.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.size <= 0) {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                model.startLocationUpdates()
            } else {
                // Permission denied.

                // Notify the user via a SnackBar that they have rejected a core permission,
                // with an action that opens the app settings screen.
                Snackbar.make(
                    binding.mainContent,
                    R.string.record_data_permission_denied_explanation,
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(R.string.global_settings, View.OnClickListener { // Build intent that displays the App settings screen.
                        // Builds an intent for the app details settings screen of the literal
                        // package "rs.rowe.android", started in a new task.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts(
                            "package",
                            "rs.rowe.android", null
                        )
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    })
                    .show()
            }
        }
    }

    override fun onBtnStartClicked() {

        // The non-null assertion requires a recorder state to be set before any start press.
        val recState: RecorderState = model.recorderState.value!!

        // The start button toggles: a running recording is paused, and otherwise recording starts
        // once permission and sport are settled.
        if (recState.isRunning) {
            model.pauseRecording()
        } else {
            if (!checkPermissions()) {
                requestPermissions()
            } else {
                // With no sport chosen yet, the picker is opened with the code that also starts
                // recording once a sport comes back.
                if (model.sessionType.value == null) {
                    navigationRouter.goToPickSportActivity(this, PICK_SPORT_REQUEST_AND_RECORD, context)
                } else {
                            // With a sport known, a countdown dialog is shown through the child
                            // fragment manager, tagged with its class's simple name.
                            val transaction = childFragmentManager.beginTransaction()
                                    RecordingCountdownFragment().show(
                                        transaction,
                                        RecordingCountdownFragment::class.java.simpleName
                                    )


                        }

            }
        }
    }

    override fun onBtnStopClicked() {
        // Only Yes acts, and it runs four steps in order: upload the finish signal, end the
        // recording, stop location updates, then set FINISHED_SESSION.
        val builder = RowersAlertDialog.Builder(activity)
        builder.setMessage(R.string.recording_session_stop_message)
            .setTitle(R.string.recording_session_stop_title)
            .setPositiveButton(R.string.global_yes, View.OnClickListener {
                model.uploadFinishSignal()
                model.endRecording()
                model.stopLocationUpdates()
                model.setRecorderState(ERecorderState.FINISHED_SESSION)
            })
            .setNegativeButton(R.string.global_no, null)
        val dialog = builder.create()
        dialog.show()
    }

    override fun onBtnResumeClicked() {
        model.resumeRecording()
    }

    override fun onBtnToggleMapSportClicked() {
        Log.d(TAG, "onBtnToggleMapSportClicked: ")
        // From the map, the toggle returns to results. From results, a stopped recorder opens the
        // sport picker without starting a recording, and any other state shows the map.
        if (binding.pager.currentItem == 0) {
            binding.pager.setCurrentItem(1)
        } else {
            val state = model.recorderState.value!!
            if (state.isStopped) {
                navigationRouter.goToPickSportActivity(this, PICK_SPORT_REQUEST, activity)
            } else {
                binding.pager.setCurrentItem(0)
            }
        }
    }

    override fun onBtnSettingsClicked() {
        navigationRouter.goToRecordingSettingsActivity(requireActivity())
    }

    /**
     * The parameter named model shadows the view model field, so the view model is reached as
     * this.model inside this method.
     */
    override fun onItemClicked(model: StatusItemModel) {

        when(model.type) {

            StatusItemModel.ItemType.HR -> {

                if (model.action == StatusItemModel.ItemAction.CONNECT) {

                    navigationRouter.goToConnectDeviceActivity(activity, arrayListOf(EDeviceType.HR))

                } else {

                    this.model.disconnectHr()
                }
            }
            StatusItemModel.ItemType.STREAMING -> {
                // Streaming is turned on for any action except DISABLE.
                this.model.setStreamLiveResults(model.action != StatusItemModel.ItemAction.DISABLE)
            }
            StatusItemModel.ItemType.CADENCE -> {

                if (model.action == StatusItemModel.ItemAction.CONNECT) {

                    navigationRouter.goToConnectDeviceActivity(activity, arrayListOf(EDeviceType.CADENCE))

                } else {

                    this.model.disconnectCadence()

                }


            }
            else -> {}
        }
    }

    /**
     * Left empty, so subscription info changes have no effect on this screen.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {


    }


    /**
     * A nested class rather than an inner one, so it reaches the fragment only through the
     * FragmentStateAdapter constructor.
     */
    class WallPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Only delegates, so binding behaves exactly as in FragmentStateAdapter.
            super.onBindViewHolder(holder, position, payloads)
        }

        override fun createFragment(position: Int): Fragment {

            // Position 0 gives the map and any other position gives results; with two items, that
            // other position is 1.
            return when(position) {

                0 -> {
                    RecordingMapFragment.newInstance()
                }
                else -> {
                    RecordingResultsPagerFragment.newInstance()
                }
            }
        }





        /**
         * Fixed at two pages, matching the indexes 0 and 1 used by the toggle button and the
         * initial setCurrentItem.
         */
        override fun getItemCount(): Int {
            return 2
        }
    }


}
