package rs.rowe.sessionrecording.ui.row

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.service.BluetoothRowingService
import rs.rowe.viewscommon.RowersAlertDialog

/**
 * Back-press helpers of the ergometer screens.
 */
object RowingUtils {

    /**
     * True while BluetoothRowingService runs in this app.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isRowingServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == BluetoothRowingService::class.java.name }
    }

    /**
     * Asks whether to drop the recording. "Yes" tells the service to disconnect the device and
     * discard the recording, then closes the screen; "No" only closes the dialog.
     */
    @JvmStatic
    fun disconnectClick(activity: Activity) {
        RowersAlertDialog.Builder(activity)
            .setTitle(R.string.ergo_recording_discard_dialog_title)
            .setMessage(R.string.ergo_recording_discard_dialog_message)
            .setPositiveButton(R.string.global_yes) {
                activity.sendBroadcast(Intent(BluetoothRowingService.ACTION_DISCONNECT))
                activity.finish()
            }
            .setNegativeButton(R.string.global_no, null)
            .create()
            .show()
    }
}
