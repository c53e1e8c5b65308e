/*
 * Holds per-stroke power, calories and projections parsed from a PM5 notification, and writes them
 * into RowingStrokeData rather than RowingData. Each parseData call counts as one stroke, so the
 * stroke id comes from this object's own counter and not from the bytes.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class AdditionalStrokeData : Characteristics() {

    var strokeId = 0
        private set

    var strokePower = 0f
        private set
    var strokeCalories = 0f
        private set
    private var projectedWorkTime = 0
    var projectedWorkDistance = 0f
        private set

    override fun parseData(buffer: ByteArray) {
        // Incremented on every parse starting from 0, so the first stroke is 1. A repeated or
        // extra notification also advances it, and it never resets while this instance lives.
        strokeId++
        strokePower = MathUtils.floatFromLoHi(buffer, 3, 1f)
        strokeCalories = MathUtils.floatFromLoHi(buffer, 5, 1f)

        // Offsets 7 and 8 are skipped. The projected time is read as a float and then cut to Int,
        // so 123.9 becomes 123.
        val temp1 = MathUtils.floatFromLoMidHi(buffer, 9, 1f)
        projectedWorkTime = temp1.toInt()

        projectedWorkDistance = MathUtils.floatFromLoMidHi(buffer, 12, 1f)
    }

    override fun debugPrint(): String {
        return "\n" +
                " strokeId " + strokeId + "\n" +
                " power " + String.format("%.2f", strokePower) + "\n" +
                " calories " + String.format("%.2f", strokeCalories) + "\n" +
                " projectedWorkTime " + TimeUtils.secondsToHHMMSS(projectedWorkTime.toLong()) + "\n" +
                " projectedWorkDistance " + String.format("%.2f", projectedWorkDistance)
    }

    override fun addToDeviceData(deviceData: RowingData) {
        //nothing is stored here
    }

    override fun addStrokeData(data: RowingStrokeData) {
        Log.e(TAG, "addStrokeData AdditionalStrokeData")
        data.strokeId = strokeId
        data.strokePower = strokePower
        data.strokeCalories = strokeCalories
        data.projectedWorkTime = projectedWorkTime
        data.projectedWorkDistance = projectedWorkDistance
    }

    /**
     * Returns the truncated whole value as a Float, so the fraction dropped in parseData is not
     * recovered.
     */
    fun getProjectedWorkTime(): Float {
        return projectedWorkTime.toFloat()
    }

    companion object {
        val TAG = AdditionalStrokeData::class.java.name
    }
}
