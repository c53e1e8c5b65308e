/*
 * Decodes one split or interval notification from a PM5 byte array into fields, then copies most
 * of them into the shared RowingData model. parseData must run before addToDeviceData, because the
 * copy reads whatever the last parse stored, or the zero defaults if no parse has run.
 * addStrokeData does nothing, so none of these values reach RowingStrokeData.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class AdditionalSplitIntervalData : Characteristics() {

    var splitIntervalAverageStrokeRate:Int = 0
        private set
    var splitIntervalAveragePace : Float = 0f
        private set
    var splitIntervalTotalCalories : Float = 0f
        private set
    var splitIntervalAverageCalories : Float = 0f
        private set
    var splitIntervalSpeed : Float = 0f
        private set
    var splitIntervalPower : Float = 0f
        private set
    var splitIntervalAverageDragFactor: Int = 0
        private set
    /**
     * Unlike the fields above, this one has a public setter, and addToDeviceData does not copy it;
     * only debugPrint reads it.
     */
    var splitIntervalWorkHeartrate :Int = 0

    /**
     * Reads fixed offsets from the array passed in, not from the inherited buffer: single bytes at
     * 3, 4 and 16 and scaled values at 6 through 14, with offset 5 skipped. The highest index read
     * is 16, so an array shorter than 17 bytes throws ArrayIndexOutOfBoundsException, which is not
     * caught here, and fields assigned before that point keep their new values.
     */
    override fun parseData(buffer: ByteArray) {
        Log.d(TAG, "parseData: SplitOrIntervalData")
        splitIntervalAverageStrokeRate = MathUtils.unsignedByteToInt(buffer[3])
        splitIntervalWorkHeartrate = MathUtils.unsignedByteToInt(buffer[4])
        splitIntervalAveragePace = MathUtils.floatFromLoHi(buffer,6,0.1f)
        splitIntervalTotalCalories = MathUtils.floatFromLoHi(buffer,8,1f)
        splitIntervalAverageCalories = MathUtils.floatFromLoHi(buffer,10,1f)
        splitIntervalSpeed = MathUtils.floatFromLoHi(buffer,12,0.001f)
        splitIntervalPower = MathUtils.floatFromLoHi(buffer,14,1f)
        splitIntervalAverageDragFactor = MathUtils.unsignedByteToInt(buffer[16])



    }

    /**
     * Pace is handed to TimeUtils as seconds for display; every other value is printed raw.
     */
    override fun debugPrint(): String {
        return "\n"+
        " splitIntervalAverageStrokeRate" + splitIntervalAverageStrokeRate + "\n" +
        " splitIntervalWorkHeartrate" + splitIntervalWorkHeartrate + "\n" +
        " splitIntervalAveragePace" + TimeUtils.secondsToHMMSSmsec(splitIntervalAveragePace) + "\n" +
         " splitIntervalTotalCalories" + splitIntervalTotalCalories + "\n" +
        " splitIntervalAverageCalories" + splitIntervalAverageCalories + "\n" +
        " splitIntervalSpeed" + splitIntervalSpeed + "\n" +
         " splitIntervalPower" + splitIntervalPower + "\n" +
        " splitIntervalAverageDragFactor" + splitIntervalAverageDragFactor

    }

    /**
     * Stroke rate and drag factor are Ints here but Floats on RowingData, which is why they go
     * through toFloat.
     */
    override fun addToDeviceData(deviceData: RowingData) {
            deviceData.splitIntervalAverageStrokeRate = splitIntervalAverageStrokeRate.toFloat()
            deviceData.splitIntervalAveragePace = splitIntervalAveragePace
            deviceData.splitIntervalTotalCalories = splitIntervalTotalCalories
            deviceData.splitIntervalAverageCalories = splitIntervalAverageCalories
            deviceData.splitIntervalSpeed = splitIntervalSpeed
            deviceData.splitIntervalPower = splitIntervalPower
            deviceData.splitIntervalAverageDragFactor = splitIntervalAverageDragFactor.toFloat()
}

override fun addStrokeData(data: RowingStrokeData) {

}

    companion object {
        private val TAG = AdditionalSplitIntervalData::class.java.simpleName
    }
}
