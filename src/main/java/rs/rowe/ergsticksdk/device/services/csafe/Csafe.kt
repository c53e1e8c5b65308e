package rs.rowe.ergsticksdk.device.services.csafe

import java.io.ByteArrayOutputStream

/**
 * CSAFE standard frames: start flag 0xF1, the frame contents followed by their XOR checksum, stop
 * flag 0xF2. Inside the frame every byte from 0xF0 to 0xF3 is sent as the stuffing byte 0xF3
 * followed by its offset from 0xF0 (0x00 to 0x03).
 */
object Csafe {
    private const val EXT_FRAME_START = 0xF0
    private const val FRAME_START = 0xF1
    private const val FRAME_STOP = 0xF2
    private const val BYTE_STUFFING = 0xF3

    /**
     * Frames the contents (commands with their data): adds the checksum, stuffs, and adds the
     * start and stop flags. For example 0x80 gives F1 80 80 F2.
     */
    fun create(contents: ByteArray): ByteArray {
        var checksum = 0
        for (b in contents) {
            checksum = checksum xor (b.toInt() and 0xFF)
        }
        val out = ByteArrayOutputStream()
        out.write(FRAME_START)
        for (b in contents) {
            stuff(out, b.toInt() and 0xFF)
        }
        stuff(out, checksum)
        out.write(FRAME_STOP)
        return out.toByteArray()
    }

    /**
     * Returns the bytes between the start flag and the stop flag, still stuffed. A frame without
     * both flags gives an empty array.
     */
    fun extract(frame: ByteArray): ByteArray {
        val start = frame.indexOfFirst { (it.toInt() and 0xFF) == FRAME_START }
        val stop = frame.indexOfLast { (it.toInt() and 0xFF) == FRAME_STOP }
        if (start < 0 || stop <= start) {
            return ByteArray(0)
        }
        return frame.copyOfRange(start + 1, stop)
    }

    /**
     * Undoes the byte stuffing: F3 0n becomes F0 + n.
     */
    fun destuff(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < data.size) {
            val b = data[i].toInt() and 0xFF
            if (b == BYTE_STUFFING && i + 1 < data.size) {
                out.write(EXT_FRAME_START + (data[i + 1].toInt() and 0x03))
                i += 2
            } else {
                out.write(b)
                i++
            }
        }
        return out.toByteArray()
    }

    /**
     * Hex dump for the log, for example "F1 80 80 F2".
     */
    fun toString(data: ByteArray?): String {
        if (data == null) return "null"
        return data.joinToString(" ") { String.format("%02X", it.toInt() and 0xFF) }
    }

    private fun stuff(out: ByteArrayOutputStream, value: Int) {
        if (value in EXT_FRAME_START..BYTE_STUFFING) {
            out.write(BYTE_STUFFING)
            out.write(value - EXT_FRAME_START)
        } else {
            out.write(value)
        }
    }
}
