/*
 * Decodes split or interval packets, counts them and copies the results into RowingData. parseData
 * reads five values from fixed offsets and increments splitIntervalCount. addToDeviceData passes
 * that count on as splitDeviceDataSampleId, so each parsed packet carries a higher id than the one
 * before.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class SplitIntervalData : Characteristics() {

    var splitIntervalTime        = 0.0f
    var splitIntervalDistance    = 0.0f
    var intervalRestTime         = 0.0f
    var intervalRestDistance     = 0.0f
    var splitIntervalType        = 0
    var splitIntervalCount = 0

    companion object {
        private val TAG: String = SplitIntervalData::class.java.simpleName
    }

    /**
     * Bytes 0 to 5 are skipped, and the buffer must reach index 16. The log shows the count from
     * before this packet is added.
     */
    override fun parseData(buffer: ByteArray) {
        Log.d(TAG, "parseData: SplitOrIntervalData" + splitIntervalCount)
        splitIntervalTime        = MathUtils.floatFromLoMidHi(buffer, 6, 0.1f)
        splitIntervalDistance    = MathUtils.floatFromLoMidHi(buffer, 9, 1.0f)
        // From this point the values sit two bytes apart instead of three. Rest time and rest
        // distance are read with scale 1.0.
        intervalRestTime         = MathUtils.floatFromLoHi(buffer, 12, 1.0f)
        intervalRestDistance     = MathUtils.floatFromLoHi(buffer, 14, 1.0f)
        splitIntervalType        = MathUtils.unsignedByteToInt(buffer[16])
        // The count starts at 0, so after the first packet it is 1 and the first sample id passed
        // on is 1.
        splitIntervalCount++
    }

    override fun addToDeviceData(deviceData: RowingData) {

        deviceData.splitIntervalTime        = splitIntervalTime
        deviceData.splitIntervalDistance    = splitIntervalDistance
        deviceData.intervalRestTime         = intervalRestTime
        deviceData.intervalRestDistance     = intervalRestDistance
        deviceData.splitIntervalType        = splitIntervalType
        deviceData.splitDeviceDataSampleId = splitIntervalCount
    }

    override fun addStrokeData(data: RowingStrokeData){
    }

    override fun debugPrint(): String {
        // The split time keeps its fraction here and is shown with minutes, seconds and
        // milliseconds.
        val splitIntervalTime        = TimeUtils.secondsToMMSSmsec(splitIntervalTime)
        val splitIntervalDistance    = String.format("%.2f", splitIntervalDistance)
        val intervalRestTime         = String.format("%.2f", intervalRestTime)
        val intervalRestDistance     = String.format("%.2f", intervalRestDistance)
        return  "\n splitIntervalTime ${splitIntervalTime}\n splitIntervalDistance ${splitIntervalDistance}\n intervalRestTime ${intervalRestTime}\n intervalRestDistance ${intervalRestDistance}\n splitIntervalType ${splitIntervalType}\n splitIntervalCount ${splitIntervalCount}"
    }
}
