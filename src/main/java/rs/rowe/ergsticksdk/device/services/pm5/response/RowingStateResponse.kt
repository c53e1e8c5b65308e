/*
 * Returns the signed byte at index 5 as value; data needs six bytes.
 */
package rs.rowe.ergsticksdk.device.services.pm5.response

import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse

class RowingStateResponse(val data: ByteArray) : CsafeResponse() {

    override val value: Int get() {
        return data[5].toInt()
    }

}
