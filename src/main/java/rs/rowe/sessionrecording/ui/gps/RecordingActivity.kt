/*
 * Hosts the GPS rowing recording screen. It reads the session id, session type and recorder state
 * from the launch extras into an activity-scoped GpsRecordingViewModel, then swaps between a
 * map-or-results fragment and a summary fragment as the recorder state changes. While the
 * recording is not finished, it binds GpsRecordingService between onStart and onStop, hands the
 * bound service to the model, and starts location updates if fine location permission is granted.
 * A back press during recording needs a second press to discard it; otherwise a back press
 * discards the finished recording and leaves.
 */
package rs.rowe.sessionrecording.ui.gps

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.RecorderState
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.service.gps.GpsRecordingService

@AndroidEntryPoint
class RecordingActivity: Hilt_RecordingActivity() {

    companion object {
        private val TAG = RecordingActivity::class.java.simpleName
    }

    private lateinit var model: GpsRecordingViewModel

    var sessionId: String? = null

    private var mBackPressedAt: Long = 0

    private var mBindRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        // Scoped to this activity, so fragments that call ViewModelProvider(requireActivity()) get
        // this same instance.
        model = ViewModelProvider(this)[GpsRecordingViewModel::class.java]

        val b = intent.extras
        if (b != null) {
            // Kept in a field as well as in the model, because the service connection passes it on
            // when it opens the row activity.
            sessionId = b.getString("sessionId")
            model.setSessionId(sessionId)
            if (b.containsKey("sessionType")) {
                val eType = b.getSerializable("sessionType") as SessionType?
                model.setSessionType(eType)
            }
            // A state from the extras goes into the LiveData before the observer is attached, so
            // the observer's first delivery already picks the right fragment.
            if (b.containsKey("eRecordingState")) {
                val eRecorderState = b.getSerializable("eRecordingState") as RecorderState?
                model.recorderState.value = eRecorderState
            }
        }

        model.recorderState.observe(this, object : Observer<RecorderState> {
            override fun onChanged(eRecorderState: RecorderState) {
                // Each finished state replaces the container with a new summary fragment.
                if (eRecorderState.isFinishedRecording) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, RecordingSummaryFragment.newInstance())
                        .commit()
                } else {
                    // The tag lookup stops repeated unfinished states from recreating the
                    // map-or-results fragment, so only the first one adds it.
                    if (supportFragmentManager.findFragmentByTag(RecordingMapOrResultsFragment::class.java.simpleName) == null) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.container,
                                RecordingMapOrResultsFragment.newInstance(),
                                RecordingMapOrResultsFragment::class.java.simpleName
                            )
                            .commit()
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Expects the recorder state to be set by now, and the !! throws if it is null. A finished
        // recording makes no bind.
        val currentRecorderState = model.recorderState.value

        if (!currentRecorderState!!.isFinishedRecording)
            // The result of bindService is kept so that onStop unbinds only a connection that was
            // actually requested.
            mBindRequested = bindService(
                Intent(this, GpsRecordingService::class.java),
                mServiceConnection,
                BIND_AUTO_CREATE
            )
    }

    override fun onStop() {
        Log.d(TAG, "onStop: ")
        // Unbinding a connection that is not bound throws IllegalArgumentException, so the bind
        // request flag guards it.
        if (mBindRequested) {
            Log.d(TAG, "onStop: is bound")
            unbindService(mServiceConnection)
            mBindRequested = false
        }
        // onServiceDisconnected runs only when a connection is lost, not on unbindService, so the
        // model's hold on the service is released here.
        if (model.isBound) {
            model.unbindService()
        }
        super.onStop()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    /**
     * Only fine location is checked; without it the service is still handed to the model, but no
     * updates start.
     */
    private fun checkPermissions(): Boolean {
        return (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {

        val currentRecordingState = model.recorderState.value
        if (currentRecordingState!!.isInRecordingMode) {
            // A second back press within two seconds discards the recording and exits
            if (mBackPressedAt + 2000 > System.currentTimeMillis()) {
                model.discardRecording()
                model.stopLocationUpdates()
                finish()
            } else {
                Toast.makeText(this, R.string.general_tap_back_to_exit, Toast.LENGTH_SHORT).show()
                // Example: with presses at 10000 ms and 11500 ms, 12000 > 11500, so the second
                // press discards. A press at 12500 ms only shows the toast again and restarts the
                // window. Because the field starts at 0, the first press always shows the toast.
                mBackPressedAt = System.currentTimeMillis()
            }
        } else {

            if (model.isBound) {
                model.stopLocationUpdates()
            }
            /*
        * when we are navigating from summary or results this will
        * make sure that we discard finished recording
        * */
            model.discardFromSummaryRecording()
            super.onBackPressed()
        }
    }

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to the service's LocalBinder to reach the service instance, which
            // the model then uses.
            val binder = service as GpsRecordingService.LocalBinder
            model.bindService(binder.service)

            if (checkPermissions()) {
                model.startLocationUpdates()
            }

            /**
             * When the model asks to go to the ergometer, discard the recording,
             * remove location updates and open the row activity
             */
            if (model.isGoToErgo) {
                model.discardFromSummaryRecording()
                binder.service.removeLocationUpdates()


                // Starts the row activity with a fresh ERowingUIState, then finishes this
                // activity, so going back from there does not return here.
                navigationRouter.goToRowActivity(this@RecordingActivity,
                    sessionId,
                    model.sessionType.value,
                    ERowingUIState())

                finish()

            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            model.unbindService()
        }
    }
}
