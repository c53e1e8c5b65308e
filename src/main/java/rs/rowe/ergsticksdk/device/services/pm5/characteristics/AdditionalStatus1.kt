/*
 * Decodes a PM5 status notification carrying speed, stroke rate, heart rate, paces and rest
 * values, and copies most of them into RowingData. parseData fills the fields and addToDeviceData
 * later pushes them out, so the copy reflects the most recent parse. Heart rate is filtered on the
 * way out, and totalAvgPower stays only on this object.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class AdditionalStatus1 : Characteristics() {

    var strokeRate = 0
        private set
    var heartRate = 0
    var speed = 0f
        private set
    var currentPace = 0f
        private set
    var averagePace = 0f
        private set
    var restTime = 0f
        private set
    var restDistance = 0f
        private set
    var totalAvgPower = 0f
        private set

    /**
     * Only the power read at offset 16, the last field, is guarded: if the array is too short for
     * it, the error is logged and totalAvgPower keeps its earlier value while the fields above are
     * already updated. An array that fails an earlier read throws out of this method instead.
     */
    override fun parseData(buffer: ByteArray) {
        Log.d(TAG, "heartrate buffer: " + Csafe.toString(buffer))

        speed = MathUtils.floatFromLoHi(buffer, 3, 0.001f)
        strokeRate = MathUtils.unsignedByteToInt(buffer[5])
        heartRate = MathUtils.unsignedByteToInt(buffer[6])

        currentPace = MathUtils.floatFromLoHi(buffer, 7, 0.01f)
        averagePace = MathUtils.floatFromLoHi(buffer, 9, 0.01f)
        restDistance = MathUtils.floatFromLoHi(buffer, 11, 1f)
        restTime = MathUtils.floatFromLoMidHi(buffer, 13, 0.01f)

        try {
            totalAvgPower = MathUtils.floatFromLoHi(buffer, 16, 1f)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.e(TAG, "parseData: " + e.localizedMessage)
        }
    }

    /**
     * restTime is truncated by toLong before formatting, so 65.7 is passed on as 65.
     */
    override fun debugPrint(): String {

        return "\n" +
                " strokeRate:" + strokeRate + "\n" +
                "heartRate=" + heartRate + "\n" +
                "speed:" + String.format("%.2f", speed) + "\n" +
                "currentPace:" + String.format("%.2f", currentPace) + "\n" +
                "averagePace:" + String.format("%.2f", averagePace) + "\n" +
                "restTime:" + TimeUtils.secondsToHHMMSS(restTime.toLong()) + "\n" +
                "restDistance:" + String.format("%.2f", restDistance) + "\n" +
                "totalAvgPower: " + String.format("%.2f", totalAvgPower)
    }

    override fun toString(): String {
        return "AdditionalStatus1{" +
                "strokeRate=" + strokeRate +
                ", heartRate=" + heartRate +
                ", speed=" + speed +
                ", currentPace=" + currentPace +
                ", averagePace=" + averagePace +
                ", restTime=" + restTime +
                ", restDistance=" + restDistance +
                ", totalAvgPower=" + totalAvgPower +
                '}'.toString()
    }

    /**
     * totalAvgPower is not copied, and heartRate reaches currentHeartRate only through the check
     * below.
     */
    override fun addToDeviceData(deviceData: RowingData) {
        deviceData.strokeRate = strokeRate
        deviceData.speed = speed
        deviceData.currentPace = currentPace
        deviceData.averagePace = averagePace
        deviceData.restTime = restTime
        deviceData.restDistance = restDistance

        // Readings of 0 and 255 are skipped, as is any workoutState outside 1 to 9; in those cases
        // currentHeartRate keeps whatever value RowingData already held. For example, heartRate
        // 140 with workoutState 5 is stored as 140f, while the same reading with workoutState 0 is
        // dropped.
        if (heartRate > 0 && heartRate != 255) {
            if (deviceData.workoutState >= 1 && deviceData.workoutState <= 9) {
                deviceData.currentHeartRate = heartRate.toFloat()
            }
        }
    }

    override fun addStrokeData(data: RowingStrokeData) {

    }

    companion object {
        val TAG: String = AdditionalStatus1::class.java.name
    }
}
