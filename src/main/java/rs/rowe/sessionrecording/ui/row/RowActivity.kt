/*
 * Drives the recording screen for one session. It reads the session id and type from the launching
 * intent into a RowViewModel, then swaps the fragment in the container to match each rowing UI
 * state the view model emits. Wahoo or FTMS bike state takes priority over the PM5 state when the
 * screen is chosen. While started, the activity binds to BluetoothRowingService unless the workout
 * has ended, and it hands the service to the view model once connected; on stop it unbinds both.
 * The same observer also sets toolbar visibility and warns once when the machine type reported by
 * firmware differs from the chosen sport.
 */
package rs.rowe.sessionrecording.ui.row

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype
import rs.rowe.coremodels.model.domain.recording.device.Pm5FirmwareData
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ActivityRowBinding
import rs.rowe.sessionrecording.service.BluetoothRowingService
import rs.rowe.sessionrecording.ui.bike.SpindownWahooFragment
import rs.rowe.sessionrecording.ui.row.presetup.ErgoRecordingCountdownFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroConnectingDeviceFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroConnectingPM5Fragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroConnectionErrorFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroProgressFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroSetManuallyFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroStartRowingFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroUpdateFirmwareFragment
import rs.rowe.sessionrecording.ui.row.presetup.IntroWorkSturctureFragment
import rs.rowe.viewscommon.RowersAlertDialog

@AndroidEntryPoint
class RowActivity : Hilt_RowActivity() {

    companion object {
        /**
         * The fully qualified class name is used as the log tag.
         */
        val TAG = RowActivity::class.java.name
    }

    private lateinit var binding: ActivityRowBinding
    @Inject lateinit var preferences: IDevicePreferencesProvider
    lateinit var viewModel: RowViewModel
    /**
     * This flag is not saved in the bundle, so a recreated activity may show the mismatch dialog
     * again.
     */
    private var badSessionTypeDialogShown = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRowBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        viewModel = ViewModelProvider(this).get(RowViewModel::class.java)

        // The no-argument Handler posts to the current (main) looper, so this block runs after
        // onCreate returns. The intent must carry a SessionType under "sessionType", because
        // casting a missing extra to the non-null type throws.
        Handler().post {
            val sessionId = intent.getStringExtra("sessionId")
            val sessionType = intent.getSerializableExtra("sessionType") as SessionType
            viewModel.setSessionType(sessionType)
            viewModel.sessionId = sessionId
            binding.imgConnectedType.setBlackSport(sessionType.id)
            binding.textIsConnected.text = sessionType.name
        }

        // Every emission re-runs the whole selection below, so the visible screen always follows
        // the latest state rather than a history of transitions.
        viewModel.rowingUIState.observe(this) { state: ERowingUIState ->
            Log.d(TAG, "onCreate: state ${state.pm5State}")
            // When a bike is present, pm5State is ignored entirely for fragment choice.
            if (state.hasWahooOrFtmsBike()) {
                if (state.ftmsOrWahooState.isFinishedRecording()) {
                    replaceFragmentIfNeeded(
                        RowingSummaryFragment.newInstance(),
                        RowingSummaryFragment::class.java.simpleName
                    )
                } else if (!state.wahooOrFtmsConnectionState!!.isConnecting && (state.ftmsOrWahooModel?.type != EDeviceType.FTMS_DEVICE || state.ftmsOrWahooModel!!.subtype != FTMSDeviceSubtype.UNKNOWN)) {
                    if (state.ftmsOrWahooState.isCountingDown()) {
                        // The countdown is shown as a dialog on top of the container, so the
                        // fragment underneath stays in place.
                        showFragmentIfNeeded(
                            ErgoRecordingCountdownFragment.newInstance(),
                            ErgoRecordingCountdownFragment::class.java.simpleName
                        )
                    } else if (state.ftmsOrWahooState.isSpindownCalibration()) {
                        replaceFragmentIfNeeded(
                                SpindownWahooFragment.newInstance(),
                                SpindownWahooFragment::class.java.simpleName)
                    } else {
                        replaceFragmentIfNeeded(
                                RowFragment.newInstance(),
                                RowFragment::class.java.simpleName
                        )
                    }
                } else {
                    // The device name may be null when no bike model is known yet.
                    replaceFragmentIfNeeded(
                        IntroConnectingDeviceFragment.newInstance(state.ftmsOrWahooModel?.name),
                        IntroConnectingDeviceFragment::class.java.simpleName
                    )
                }
            } else {
                if (state.pm5State === ERowingUIState.Pm5State.UPDATE_FW_NEEDED) {
                    // The ACTION_DISCONNECT broadcast goes out on every emission in this state,
                    // not only the first.
                    val intent = Intent("ACTION_DISCONNECT")
                    sendBroadcast(intent)
                    replaceFragmentIfNeeded(
                        IntroUpdateFirmwareFragment.newInstance(),
                        IntroUpdateFirmwareFragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.MANUAL_SET) {
                    replaceFragmentIfNeeded(
                        IntroSetManuallyFragment.newInstance(),
                        IntroSetManuallyFragment::class.java.simpleName
                    )

                } else if (state.pm5State === ERowingUIState.Pm5State.WAIT_TO_BEGIN) {
                    replaceFragmentIfNeeded(
                        IntroStartRowingFragment.newInstance(),
                        IntroStartRowingFragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.ROWING || state.pm5State === ERowingUIState.Pm5State.START_STATE || state.pm5State === ERowingUIState.Pm5State.PM_AUTO_CONNECTED) {
                    replaceFragmentIfNeeded(
                        RowFragment.newInstance(),
                        RowFragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.SUMMARY) {
                    replaceFragmentIfNeeded(
                        RowingSummaryFragment.newInstance(),
                        RowingSummaryFragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.SET_STRUCTURE) {
                    // show structure screen
                    replaceFragmentIfNeeded(
                        IntroWorkSturctureFragment.newInstance(),
                        IntroWorkSturctureFragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.CONNECTING_PM5) {
                    replaceFragmentIfNeeded(
                        IntroConnectingPM5Fragment.newInstance(),
                        IntroConnectingPM5Fragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.WRITING_SET_COMMAND) {
                    replaceFragmentIfNeeded(
                        IntroProgressFragment.newInstance(),
                        IntroProgressFragment::class.java.simpleName
                    )
                } else if (state.pm5State === ERowingUIState.Pm5State.CONNECTION_ERROR) {
                    // Any PM5 state not matched above leaves the current fragment unchanged.
                    replaceFragmentIfNeeded(
                        IntroConnectionErrorFragment.newInstance(),
                        IntroConnectionErrorFragment::class.java.simpleName
                    )
                }
            }
            // Toolbar is hidden during the countdown; otherwise shown when allowed or in portrait
            if (state.ftmsOrWahooState.isCountingDown()) {
                binding.toolbar.visibility = View.GONE
            } else {
                // In portrait the toolbar is always visible outside the countdown. In landscape it
                // appears only when canShowToolbar allows it.
                binding.toolbar.visibility =
                    if (state.canShowToolbar() || resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
            }
            // Runs on every emission. While firmwareData reports a machine type that differs from
            // the session type, the dialog is shown once for this screen instance.
            if (state.firmwareData != null && !badSessionTypeDialogShown) {
                // This assumes the view model already holds a session type; the !! on the next use
                // throws otherwise.
                val sessionType = viewModel.sessionType.value
                val type =
                    state.firmwareData!!.pm5Type
                // The match is made by comparing the PM5 type against the session type id.
                if (!type.isEqualToSport(sessionType!!.getId())) {
                    // Used as an expression over the enum, this when must name every PM5Type
                    // constant, so a new constant needs its own label here.
                    val dialogTitle: String = when (type) {
                        Pm5FirmwareData.PM5Type.SKI -> {
                            getString(R.string.bad_session_type_pm5_ski)
                        }
                        Pm5FirmwareData.PM5Type.BIKE -> {
                            getString(R.string.bad_session_type_pm5_bike)
                        }
                        Pm5FirmwareData.PM5Type.ROWER -> {
                            getString(R.string.bad_session_type_pm5_ergo)
                        }
                    }
                    val dialogBuilder = RowersAlertDialog.Builder(this)
                    // The same machine label fills both placeholders of the message.
                    dialogBuilder.setMessage(
                        getString(
                            R.string.bad_session_type_message,
                            dialogTitle,
                            dialogTitle
                        )
                    )
                    // The confirm button has no listener, so choosing it keeps the session and the
                    // connection as they are.
                    dialogBuilder.setPositiveButton(
                        R.string.bad_session_type_confirm,
                        null
                    )
                    // Cancel ends the session from this screen: it broadcasts ACTION_DISCONNECT,
                    // then closes the activity.
                    dialogBuilder.setNegativeButton(
                        R.string.bad_session_type_cancel
                    ) {
                        val intent = Intent("ACTION_DISCONNECT")
                        sendBroadcast(intent)
                        finish()
                    }
                    val dialog = dialogBuilder.create()
                    dialog.show()
                    // The flag is set only after a mismatch. A matching type leaves it false, so
                    // later firmware data is checked again.
                    badSessionTypeDialogShown = true
                }
            }
        }
        // The toolbar becomes the action bar, and the up arrow is turned off.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Subscription updates are ignored on this screen.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    /**
     * The tag guards against restarting a screen. If a fragment with this tag is already present,
     * the new instance passed in is discarded. For example, repeated ROWING emissions keep the
     * first RowFragment. Because replace removes the previous fragment, returning to an earlier
     * state creates a fresh instance.
     */
    fun replaceFragmentIfNeeded(fragment: Fragment, tag: String) {
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        if (existingFragment == null) {
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            // Framework fade animators are used for both the entering and the leaving fragment.
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            transaction.replace(R.id.container, fragment, tag).commit()
        }
    }

    /**
     * This adds the dialog under its tag without touching the container. The tag check keeps
     * repeated countdown emissions from stacking dialogs.
     */
    fun showFragmentIfNeeded(fragment: DialogFragment, tag: String) {
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        if (existingFragment == null) {
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            fragment.show(transaction, tag)
        }
    }

    /**
     * Only the superclass behaviour runs here.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Once the workout has ended, the service is not bound again, so returning to the screen
        // does not reconnect. BIND_AUTO_CREATE creates the service if it is not already running.
        if (!viewModel.hasWorkoutEnded()) {
            val mIntent = Intent(this, BluetoothRowingService::class.java)
            bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        // send to vm disconnect
        Log.d(TAG, "onStop: ")
        // unbindService is called only when the view model reports a binding. The view model's
        // reference is then cleared in either case.
        if (viewModel.isBound()) {
            Log.d(TAG, "onStop: is bound")
            unbindService(mServiceConnection)
        }
        viewModel.unbindService()
        super.onStop()
    }


    /**
     * Results are passed straight to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * One connection object is kept so that the instance passed to bindService is the same one
     * later passed to unbindService.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the service returns its PM5BluetoothBinder and throws a
            // ClassCastException for any other binder.
            val binder = service as BluetoothRowingService.PM5BluetoothBinder
            val m5Service = binder.getService()
            viewModel.bindService(m5Service)
        }

        // Android calls this when the service connection is lost unexpectedly, not on a normal
        // unbind, so the view model is cleared here as well.
        override fun onServiceDisconnected(name: ComponentName) {
            viewModel.unbindService()
        }
    }
}
