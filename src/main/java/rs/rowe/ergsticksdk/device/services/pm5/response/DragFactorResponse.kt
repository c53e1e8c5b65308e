/*
 * Decodes a reply by passing the byte at index 5 through MathUtils.unsignedByteToInt; data needs
 * at least six bytes or value throws.
 */
package rs.rowe.ergsticksdk.device.services.pm5.response

import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.utility.utils.MathUtils

class DragFactorResponse(val data: ByteArray) : CsafeResponse() {

    override val value: Int get() {
        return MathUtils.unsignedByteToInt(data[5])
    }

    companion object {
        private val TAG = DragFactorResponse::class.java.simpleName
    }
}
