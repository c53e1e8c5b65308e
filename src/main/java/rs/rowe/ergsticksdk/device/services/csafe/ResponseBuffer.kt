/*
 * Collects CSAFE reply chunks into one growing byte array so a caller can check after each append
 * whether a whole frame has arrived, then clear it before the next reply.
 */
package rs.rowe.ergsticksdk.device.services.csafe

class ResponseBuffer {
    var frame: ByteArray = ByteArray(0)

    fun clear() {
        frame = ByteArray(0)
    }

    fun append(data: ByteArray) {
        val len = frame.size
        val dataLen = data.size
        val joined = ByteArray(len + dataLen)
        System.arraycopy(frame, 0, joined, 0, len)
        System.arraycopy(data, 0, joined, len, dataLen)
        frame = joined
    }

    // A complete CSAFE frame starts with 0xF1 and ends with 0xF2
    fun isCSAFEFrame(): Boolean {
        // -15 and -14 are the signed byte forms of the 0xF1 and 0xF2 markers; an empty buffer
        // returns false.
        return frame.size > 0 && frame[0] == (-15).toByte() && frame[frame.size - 1] == (-14).toByte()
    }
}
