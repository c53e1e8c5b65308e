/*
 * Holds a raw reply alongside rowingState, stroke, dragFactor and programId, which start at 0 and
 * can be set only inside this class; value always throws UnsupportedOperationException.
 */
package rs.rowe.ergsticksdk.device.services.pm5.response

import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse

class PM5CommandResponse(val data: ByteArray) : CsafeResponse() {

    var rowingState: Int = 0
        private set
    var stroke: Int = 0
        private set
    var dragFactor: Int = 0
        private set
    var programId: Int = 0
        private set

    override val value: Int get() {
        throw UnsupportedOperationException()
    }

    companion object {
        private val TAG = PM5CommandResponse::class.java.simpleName
    }
}
