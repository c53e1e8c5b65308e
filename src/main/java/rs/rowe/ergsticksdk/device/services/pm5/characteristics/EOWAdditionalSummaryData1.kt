/*
 * Extracts a single watts value from an end-of-workout summary notification, at offset 9.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils

class EOWAdditionalSummaryData1 : Characteristics() {
    /**
     * Public and settable; since both add methods are empty, this property and debugPrint are the
     * only ways the parsed value leaves the object.
     */
    var watts = 0f

    override fun parseData(buffer: ByteArray) {
        watts = MathUtils.floatFromLoHi(buffer, 9, 1f)
    }

    /**
     * The result ends with a newline, for example "watts: 250.0" followed by a line break.
     */
    override fun debugPrint(): String {
        return "watts: " +
                watts + "\n"
    }

    override fun addToDeviceData(data: RowingData) {
        //not being used
    }

    override fun addStrokeData(data: RowingStrokeData) {
        //not used
    }
}
