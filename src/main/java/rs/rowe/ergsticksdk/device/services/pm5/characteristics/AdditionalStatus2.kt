/*
 * Decodes a PM5 notification carrying the interval number and split averages, and copies most of
 * it into RowingData. Every field is private, so values leave only through addToDeviceData or the
 * debugPrint text. parseData must run first, or the copy carries zeros or the previous parse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class AdditionalStatus2 : Characteristics() {

    private var intervalNumber = 0
    private var totalAvgCalories = 0f
    private var splitAveragePace = 0f
    private var splitAveragePower = 0f
    private var splitAverageCalories = 0f
    private var lastSplitTime = 0f
    private var lastSplitDistance = 0f

    /**
     * Offsets run from 3 to 16 with no bounds handling, so an array too short for the last read at
     * offset 15 throws out of this method after the earlier fields were overwritten. lastSplitTime
     * uses the three-part reader at offset 12, which is why the next value starts at 15 rather
     * than 14.
     */
    override fun parseData(buffer: ByteArray) {
        intervalNumber = MathUtils.unsignedByteToInt(buffer[3])
        totalAvgCalories = MathUtils.floatFromLoHi(buffer, 4, 1f)
        splitAveragePace = MathUtils.floatFromLoHi(buffer, 6, 0.01f)
        splitAveragePower = MathUtils.floatFromLoHi(buffer, 8, 1f)
        splitAverageCalories = MathUtils.floatFromLoHi(buffer, 10, 1f)
        lastSplitTime = MathUtils.floatFromLoMidHi(buffer, 12, 0.1f)
        lastSplitDistance = MathUtils.floatFromLoHi(buffer, 15, 1f)
    }

    /**
     * lastSplitTime is truncated by toLong before formatting, so 125.9 is passed on as 125.
     */
    override fun debugPrint(): String {

        return "\n" +
                " intervalNumber: " + intervalNumber + "\n" +
                " totalAvgCalories: " + String.format("%.2f", totalAvgCalories) + "\n" +
                " splitAveragePace: " + String.format("%.2f", splitAveragePace) + "\n" +
                " splitAveragePower: " + String.format("%.2f", splitAveragePower) + "\n" +
                " splitAverageCalories: " + String.format("%.2f", splitAverageCalories) + "\n" +
                " lastSplitTime: " + TimeUtils.secondsToHHMMSS(lastSplitTime.toLong()) + "\n" +
                " lastSplitDistance: " + String.format("%.2f", lastSplitDistance)
    }

    /**
     * totalAvgCalories is parsed but not copied.
     */
    override fun addToDeviceData(deviceData: RowingData) {
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 intervalNumber $intervalNumber")
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 splitAveragePace $splitAveragePace")
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 splitAveragePower $splitAveragePower")
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 splitAverageCalories $splitAverageCalories")

        // The parsed interval number is stored as RowingData.intervalId.
        deviceData.intervalId = intervalNumber
        deviceData.splitAveragePace = splitAveragePace
        deviceData.splitAveragePower = splitAveragePower
        deviceData.splitAverageCalories = splitAverageCalories
        deviceData.lastSplitTime = lastSplitTime
        deviceData.lastSplitDistance = lastSplitDistance
    }

    override fun addStrokeData(data: RowingStrokeData) {

    }

    companion object {
        private val TAG = AdditionalStatus2::class.java.simpleName
    }
}
