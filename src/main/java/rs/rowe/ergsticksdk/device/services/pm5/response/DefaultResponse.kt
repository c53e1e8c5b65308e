/*
 * Holds a raw reply without decoding it; reading value always throws
 * UnsupportedOperationException, so callers must read data.
 */
package rs.rowe.ergsticksdk.device.services.pm5.response

import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse

class DefaultResponse(val data: ByteArray) : CsafeResponse() {

    override val value: Int get() {
        throw UnsupportedOperationException()
    }

    companion object {
        private val TAG = DefaultResponse::class.java.simpleName
    }
}
