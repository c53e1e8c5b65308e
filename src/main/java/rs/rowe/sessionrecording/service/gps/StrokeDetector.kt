/*
 * Wraps the stroke detection library. The StrokeSensor, built on the system SensorManager, reports
 * results through onStrokeData, which keeps only the newest StrokeData for readers such as the
 * recording tick. start builds a Session from the session type, the recording settings and the
 * current screen orientation, then creates a StrokeSensorManager and begins capture. onDestroy
 * stops capture on the current manager but leaves lastStrokeData in place.
 */
package rs.rowe.sessionrecording.service.gps

import android.content.Context
import android.content.res.Configuration
import android.hardware.SensorManager
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.strokedetectionlibrary.publicconfig.IStrokeDataCallback
import rs.rowe.strokedetectionlibrary.publicconfig.Session
import rs.rowe.strokedetectionlibrary.publicconfig.StrokeData
import rs.rowe.strokedetectionlibrary.publicconfig.StrokeSensor
import rs.rowe.strokedetectionlibrary.publicconfig.StrokeSensorManager

class StrokeDetector(val context : Context,
                     val preferences: IRecordingSettingsPreferences) : IStrokeDataCallback {

    private val sensorManager: SensorManager
    private val strokeSensor: StrokeSensor
    private var strokeSensorManager: StrokeSensorManager? = null
    /**
     * Nothing clears this value on stop, so readers keep seeing the last stroke count and rate
     * after capture ends.
     */
    var lastStrokeData: StrokeData? = null
        private set
    private var sessionType: SessionType? = null

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        strokeSensor = StrokeSensor(sensorManager)

        // The callback is registered here at construction, not in start.
        strokeSensor.setCallback(this)
    }

    fun setSessionType(sessionType: SessionType) {
        this.sessionType = sessionType
    }

    fun start() {

        var session = Session()
        session.boatName = "Test boat"
        session.boatClass = "2x"
        session.modality = ""
        session.autoAdjustAmplitude = false
        session.strokeAverageCountOver = 999
        session.strokeAverageCountUnder = 10
        // With stroke detection switched off in the recording settings, without a session type,
        // or with one that is neither canoe/kayak nor rowing, capture never starts and
        // lastStrokeData stays null. setSessionType therefore has to come before start.
        if (sessionType == null || !preferences.loadStrokeDetection()) {
            return
        } else if (sessionType!!.isCanoeKayak) {
            session.sport = "Canoeing"
        } else if (sessionType!!.isRowing) {
            session.sport = "Rowing"
        } else {
            // unsupported session type
            return
        }

        // Settings that are not stored fall back to defaults: "flat" inclination, "Rower" crew
        // role and a 50.0 sample rate.
        preferences.loadStrokeIncl()
                ?.let { session.deviceInclination = it.value } ?: run { session.deviceInclination = "flat" }

        preferences.loadCrewRoleModel()
                ?.let { session.crewRole = it.value } ?: run { session.crewRole = "Rower" }

        // Orientation is read only once, at start, so later rotation does not change the session.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            session.deviceOrientation = "landscape"

        } else {
            session.deviceOrientation = "portrait"
        }

        preferences.loadSampleRate()
                ?.let { session.sampleRate = it.rate.toDouble() } ?: run { session.sampleRate = 50.0 }

        // Each start replaces the reference with a new manager, and onDestroy stops only the one
        // held here.
        strokeSensorManager = StrokeSensorManager(session, strokeSensor)
        strokeSensorManager?.onStartDataCapture()
    }

    fun onDestroy() {
       strokeSensorManager?.onStopDataCapture()
    }

    override fun onStrokeData(strokeData: StrokeData) {
        lastStrokeData = strokeData
    }

}
