/*
 * Relays heart-rate events from the hardware connector to registered IExternalHrRecorderCallback
 * objects. Listener registration is posted to a Handler on the constructing thread's Looper, so it
 * runs on a later loop pass. onDestroy sets destroyed so a still-pending post skips registration.
 * It then tells each callback the external device is no longer used, drops all callbacks and
 * unregisters the listener.
 */
package rs.rowe.ergsticksdk.device.services.device

import android.os.Handler
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.ergsticksdk.device.IExternalHrRecorderCallback
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

class ExternalHrRecorder(
    private val hardwareConnector: HwConnectorInstance,
) {
    companion object {
        private val TAG = ExternalHrRecorder::class.java.simpleName
    }

    private val callbacks = ArrayList<IExternalHrRecorderCallback>()

    private var destroyed = false

    init {
        // The post also defers reading hrListener: it is declared after this init block, so
        // reading it here directly would see it before its initializer has run.
        Handler().post(object : Runnable {
            override fun run() {
                if (!destroyed) {
                    hardwareConnector.registerHrControllerListener(hrListener)
                }
            }
        })
    }

    /**
     * Each callback receives the connection state, and on CONNECTED it is also told that the
     * external device is in use.
     */
    var hrListener: HwConnectorInstance.HrDeviceListener = object : HwConnectorInstance.HrDeviceListener {
        override fun onHrStateChanged(state: SensorConnectionState) {
            for (callback in callbacks) {
                callback.onExternalSensorConnectionEvent(state)
                if (state == SensorConnectionState.CONNECTED) {
                    callback.onExternalDeviceUsed(true)
                }
            }
        }

        override fun onHrData(hr: HeartRateValueModel) {
            for (callback in callbacks) {
                callback.onExternalHrData(hr)
            }
        }
    }

    private fun disconnect() {
        for (callback in callbacks) {
            callback.onExternalDeviceUsed(false)
        }
    }

    fun addCallback(callback: IExternalHrRecorderCallback) {
        // A callback added twice is kept once, so it gets each event only once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }


    fun onDestroy() {
        destroyed = true
        disconnect()
        callbacks.clear()
        hardwareConnector.unregisterHrControllerListener(hrListener)
    }
}
