package rs.rowe.ergsticksdk.device.services.ftms.characteristics

/**
 * Reads little-endian FTMS fields one after another. A field cut off by the end of the
 * notification reads as 0.
 */
internal class FtmsReader(private val buffer: ByteArray) {
    private var offset = 0

    private fun next(size: Int): Int {
        if (offset + size > buffer.size) {
            offset = buffer.size
            return 0
        }
        var value = 0
        for (i in 0 until size) {
            value = value or ((buffer[offset + i].toInt() and 0xFF) shl (8 * i))
        }
        offset += size
        return value
    }

    fun uint8(): Int = next(1)

    fun uint16(): Int = next(2)

    fun uint24(): Int = next(3)

    fun sint16(): Int = next(2).toShort().toInt()
}
