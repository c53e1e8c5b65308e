/*
 * Drives a session recording with a handler tick about once a second. Each tick builds a GpsRecord
 * from the location tracker's last location, total distance and average speed, the Bluetooth
 * manager's heart rate and cadence, and the stroke detector's last stroke data. The record is kept
 * in allRecords, passed to the uploader and sent on RxBus after a timer event. When zones are set,
 * each tick also adds one second to a heart-rate zone and posts the zone values. startRecording
 * and pauseRecording start and stop the tick, the uploader and stroke capture together.
 */
package rs.rowe.sessionrecording.service.gps

import android.os.Handler
import com.michaelflisar.rxbus2.RxBus
import rs.rowe.busevents.recoding.RecordingTimerEvent
import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.user.HrZone
import rs.rowe.sessionrecording.service.bluetooth.IBltManagerCallback

/**
 * Controller for recorder service
 */
@Suppress("MagicNumber")
class RecorderController(
        private val locationTracker: ILocationTrackerCallback,
        private val bltDeviceManager: IBltManagerCallback,
        private val strokeDetector: StrokeDetector,
        private val gpsRaceUploader: GpsRaceUploader) {

    val allRecords: MutableList<GpsRecord> = arrayListOf()
    private var maxHr: Int = 0
    private var zones: List<HrZone>? = null
    val zoneValues = HrZoneValues()

    /** recording timer */
    private val timer = Handler()
    /**
     * Grows only while ticks run, so paused time is left out; nothing resets it, so a later
     * startRecording continues from the earlier value.
     */
    private var ellapsedTime = 0L
    private val timerRunnable : Runnable = object : Runnable {

        override fun run() {

            ellapsedTime += 1000
            // Posting the next run before doing the work makes the runnable repeat itself until
            // pauseRecording or onDestroy removes it.
            timer.postDelayed(this, 1000L)

            RxBus.get().send(RecordingTimerEvent(ellapsedTime = ellapsedTime))

            val record = GpsRecord()
            record.ellapsedTime = ellapsedTime
            //location tracker
            locationTracker.provideLastLocation()?.let {
                record.altitude = it.altitude
                record.bearing = it.bearing
                record.longitude = it.longitude
                record.latitude = it.latitude
                record.speed = it.speed
                record.accuracy = it.accuracy
                // Only the first record, taken while allRecords is still empty, keeps the default
                // average speed.
                if (allRecords.size > 0) {
                    record.currentAveSpeed = locationTracker.provideCurrentAveSpeed().toFloat()
                }
                record.elapsedRealtimeNanos = it.elapsedRealtimeNanos
                record.gpsTime = it.time

                record.totalCurrentDistance = locationTracker.provideTotalDistance()
            }

            // ble sensor values - HR SC
            bltDeviceManager.loadCurrentRate()?.let {
                record.hr = it.heartRateValue
            }
            // A cadence of zero or less leaves the record's default in place.
            if (bltDeviceManager.loadLastCadenceValue() > 0) {
                record.cadence = bltDeviceManager.loadLastCadenceValue()
            }

            // Stroke detector
            strokeDetector.lastStrokeData?.let {
                record.strokeCount = it.count
                record.strokeRate = it.rate.toInt()
            }

            //calculate hr zone
            zones?.let { z ->
                var isThereHrZone = false
                val hr = record.hr
                run loop@{
                    // iterate descending, from the highest zone to the lowest one
                    for (i in z.indices.reversed()) {
                        // The strict comparison means, for example, that with maxHr 190 and a zone
                        // at 80 percent the bound is 152: hr 153 counts in that zone, while hr 152
                        // is checked against lower zones.
                        if (hr > z[i].percentage * maxHr / 100) {
                            zoneValues.addToZone(i, 1000L)
                            isThereHrZone = true
                            return@loop
                        }
                    }
                }
                // when below the first zone
                if (!isThereHrZone) {
                    // Index 5 is fixed and does not depend on how many zones were given.
                    zoneValues.addToZone(5, 1000L)
                }
                zoneValues.currentHr = hr
                RxBus.get().send(zoneValues)
            }

            allRecords.add(record)
            // pass every record to the uploader
            gpsRaceUploader.addRecord(record)
            RxBus.get().send(record)
        }
    }

    fun onDestroy() {
        timer.removeCallbacks(timerRunnable)
        gpsRaceUploader.stop()
        strokeDetector.onDestroy()
    }

    /**
     * The first tick comes one second after this call; stroke capture starts only if
     * setSessionType was called earlier.
     */
    fun startRecording() {
        timer.postDelayed(timerRunnable, 1000L)
        gpsRaceUploader.start()
        strokeDetector.start()
    }


    fun endRecording() {
        gpsRaceUploader.endRecording()
    }

    fun discardRecording() {
        gpsRaceUploader.discardRecording()
    }

    fun idleRecording() {
        gpsRaceUploader.idleRecording()
    }

    fun pauseRecording() {
        timer.removeCallbacks(timerRunnable)
        gpsRaceUploader.pauseRecording()
        // Stops the capture that startRecording starts again on resume.
        strokeDetector.onDestroy()
    }

    fun setSessionId(sessionId: String) {
        gpsRaceUploader.sessionId = sessionId
    }

    fun setSessionType(sessionType: SessionType) {
        gpsRaceUploader.assignSessionType(sessionType)
        strokeDetector.setSessionType(sessionType)
    }

    fun setIssRecordingLiveResults(streamLiveResults: Boolean) {
        gpsRaceUploader.isRecordingLiveResultsEnabled = streamLiveResults
    }

    /**
     * Only the first call takes effect, and later zones or maxHr values are ignored.
     */
    fun setZones(zones: List<HrZone>, maxHr: Int) {
        if (this.zones == null) {
            this.zones = zones
            this.maxHr = maxHr
        }
    }
}
