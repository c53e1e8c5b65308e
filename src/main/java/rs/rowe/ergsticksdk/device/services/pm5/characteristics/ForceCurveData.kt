/*
 * Rebuilds one stroke's force curve when it arrives split across several frames. Each parseData
 * call appends the frame's samples to forceCurveBuffer. When the sequence number marks the frame
 * as the last one, the buffer is copied into forceCurvePlot and cleared, and forcePlotDataUpdate
 * is raised for that call only. addStrokeData then passes the plot and the flag to
 * RowingStrokeData, so it must run after parseData to see that frame's result.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.utility.utils.MathUtils

class ForceCurveData : Characteristics() {
    var forceCurvePlot : ArrayList<Float>? = null
    var forcePlotDataUpdate : Boolean = false
    var forceCurveBuffer : ArrayList<Float>? = null

    companion object {
        val TAG: String = ForceCurveData::class.java.simpleName
    }

    override fun parseData(buffer: ByteArray) {
        Log.d(TAG, "ForceCurveCheck ForceCurveData1 Csafe parseData: " + Csafe.toString(buffer))

        // Byte 0 holds two nibbles: for 0x38, the high nibble gives 3 and the low nibble gives 8
        // samples in this frame.
        val strokeNumberInFrame = ((buffer[0].toInt() and 0xFF) shr 4).toByte()
        val  strokeForceLength = ((buffer[0].toInt()) and 0x0F).toByte()
        val sequenceNumber = (buffer[1].toInt() and 0xFF).toByte()


        Log.i(TAG , "ForceCurveCheck ForceCurveData1 currentNumberOfDataSamples ${strokeForceLength}")
        Log.i(TAG , "ForceCurveCheck ForceCurveData1 totalNumberOfCharacteristics ${strokeNumberInFrame}")
        Log.i(TAG , "ForceCurveCheck ForceCurveData1 sequenceNumber ${sequenceNumber}")

        // The buffer is created on first use and kept across calls, because one curve spans
        // several frames.
        if(forceCurveBuffer == null)
        {
            forceCurveBuffer = arrayListOf()
        }

        var i =2 // ignore first two bytes
        // Samples are two bytes each from offset 2. With a length of 8, offsets 2, 4 … 16 are
        // read, giving eight values. A failed read is logged and skipped, not thrown.
        while (i < 2 + strokeForceLength * 2)
        {
            try
            {
                val floatFromLoHi= MathUtils.floatFromLoHi(buffer, i, 1.0f)
                forceCurveBuffer?.add(floatFromLoHi)
            }catch (e : Exception)
            {
                Log.e(TAG,"ForceCurveCheck ForceCurveData error ${e.message}")
            }
            i += 2

        }

        Log.d(TAG,"ForceCurveCheck ForceCurveData1 forceCurveBuffer ${forceCurveBuffer}")

        // With a high nibble of 3, the frame carrying sequence number 2 completes the curve. Any
        // other frame leaves forceCurvePlot unchanged and clears the flag.
        if(sequenceNumber == (strokeNumberInFrame - 1).toByte())
        {
            forcePlotDataUpdate = true
            forceCurvePlot = arrayListOf()
            forceCurvePlot?.addAll(forceCurveBuffer!!) // to create plot we need force data exact copy
            forceCurveBuffer?.clear()
        }
        else
        {
            forcePlotDataUpdate = false
        }
    }

    override fun debugPrint(): String
    {
        forceCurvePlot?.forEach { forceCurveValue ->
            Log.i(TAG,"ForceCurveCheck ForceCurveData forceCurveValue  $forceCurveValue")
        }
        return ""
    }

    override fun addToDeviceData(deviceData: RowingData){}

    override fun addStrokeData(data: RowingStrokeData) {

        Log.e(TAG, "ForceCurveCheck addStrokeData ForceCurveData forceCurveValue ${forceCurvePlot}")
        // Between completions the plot still holds the previous curve, so the flag is what tells a
        // new curve from a repeat.
        data.forceCurvePlot = forceCurvePlot
        data.isForcePlotDataUpdate = forcePlotDataUpdate
    }
}
