/*
 * Decodes an end-of-workout summary packet into read-only fields: two scaled wide values followed
 * by six single-byte values, each taken from a fixed offset. The fields change only inside
 * parseData. Both RowingData hooks do nothing, so callers read the values through the getters or
 * debugPrint.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class EOWSummaryData : Characteristics() {

    var eowElapsedTime = 0.0f
        private set
    var eowDistance = 0.0f
        private set
    var eowAverageStrokeRate = 0
        private set
    var eowEndingHeartrate = 0
        private set
    var eowAverageHeartrate = 0
        private set
    var eowMinHeartrate = 0
        private set
    var eowMaxHeartrate = 0
        private set
    var eowDragFactorAverage = 0
        private set

    /**
     * Bytes 0 to 3 are not read. The buffer must reach index 15, or the last read throws.
     */
    override fun parseData(buffer: ByteArray) {

        eowElapsedTime        = MathUtils.floatFromLoMidHi(buffer, 4, 0.01f)
        eowDistance           = MathUtils.floatFromLoMidHi(buffer, 7, 0.1f)
        // Each single byte is read unsigned, so the values run from 0 to 255 instead of going
        // negative above 127.
        eowAverageStrokeRate  = MathUtils.unsignedByteToInt(buffer[10])
        eowEndingHeartrate    = MathUtils.unsignedByteToInt(buffer[11])
        eowAverageHeartrate   = MathUtils.unsignedByteToInt(buffer[12])
        eowMinHeartrate       = MathUtils.unsignedByteToInt(buffer[13])
        eowMaxHeartrate       = MathUtils.unsignedByteToInt(buffer[14])
        eowDragFactorAverage  = MathUtils.unsignedByteToInt(buffer[15])
    }

    override fun debugPrint(): String {

        // Elapsed time is shown as hours, minutes and seconds; the other fields are printed as
        // stored.
        return """
            eowElapsedTime: ${TimeUtils.secondsToHHMMSS(eowElapsedTime)}
            eowDistance: $eowDistance
            eowAverageStrokeRate: $eowAverageStrokeRate
            eowEndingHeartrate: $eowEndingHeartrate
            eowAverageHeartrate: $eowAverageHeartrate
            eowMinHeartrate: $eowMinHeartrate
            eowMaxHeartrate: $eowMaxHeartrate
            eowDragFactorAverage: $eowDragFactorAverage
            
            """.trimIndent()
    }

    override fun addToDeviceData(data: RowingData) = Unit
    override fun addStrokeData(data: RowingStrokeData) = Unit
}
