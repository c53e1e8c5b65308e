/*
 * Decodes a force-curve reply in which byte 5 gives the number of payload bytes, starting at index
 * 6. value returns that count as a signed Int. getForceCurveValue steps through the payload two
 * bytes at a time and converts each pair with MathUtils.floatFromLoHi.
 */
package rs.rowe.ergsticksdk.device.services.pm5.response

import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.utility.utils.MathUtils

class ForceCurveResponse(val data: ByteArray) : CsafeResponse() {
    private var forceCurveBuffer: ArrayList<Float>? = null

    override val value: Int get() {
        Log.d(TAG, "ForceCurveCheck ForceCurveResponse parseData: " + data[5].toInt())
        return data[5].toInt()
    }

    fun getForceCurveValue(): ArrayList<Float> {
        Log.d(TAG, "ForceCurveCheck ForceCurveResponse parseData: " + Csafe.toString(data))
        // Rebuilt on every call, so repeated calls do not append to an earlier list.
        forceCurveBuffer = ArrayList()
        var i = 6
        // E.g. data[5] = 6 gives i = 6, 8, 10 and three values; a byte above 0x7F is negative, so
        // the bound falls below 6 and the list is empty.
        while (i < data[5] + 6) {

            val value = MathUtils.floatFromLoHi(data, i, 1f)
            forceCurveBuffer!!.add(value)
            i += 2
        }

        Log.d(TAG, "ForceCurveCheck ForceCurveResponse data: $forceCurveBuffer")
        return forceCurveBuffer!!
    }

    companion object {
        private val TAG = ForceCurveResponse::class.java.simpleName
    }
}
