/*
 * Decodes the average pace from an end-of-workout summary notification, reading offset 4 with a
 * 0.1 scale. The value is exposed only through eowAvgPace and debugPrint, since both add methods
 * are empty.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class EOWAdditionalSummaryData2 : Characteristics() {
    var eowAvgPace = 0f
        private set

    override fun parseData(buffer: ByteArray) {
        //the first four bytes aren't relevant. start at byte 5
        this.eowAvgPace = MathUtils.floatFromLoHi(buffer, 4, 0.1f)
    }

    /**
     * trimIndent removes the blank first and last lines but keeps the blank middle one, so the
     * result is the pace line followed by a single newline, the same ending the other summary
     * class produces.
     */
    override fun debugPrint(): String {
        return """
            eowAvgPace: ${TimeUtils.secondsToMMSSmsec(eowAvgPace)}
            
            """.trimIndent()
    }

    override fun addToDeviceData(data: RowingData) {

    }

    override fun addStrokeData(data: RowingStrokeData) {
       //not used here
    }
}
