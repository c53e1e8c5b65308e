/*
 * Returns the signed byte at index 3 as value, so 0x80 gives -128.
 */
package rs.rowe.ergsticksdk.device.services.pm5.response

import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse

class ProgramIdResponse(val data: ByteArray) : CsafeResponse() {

    override val value: Int get() {
        return data[3].toInt()
    }
}
