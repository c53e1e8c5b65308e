/*
 * Base class for PM5 characteristic decoders. Subclasses turn a byte array into fields with
 * parseData, then copy those fields into RowingData or RowingStrokeData through the two add
 * methods.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData

abstract class Characteristics {
    protected lateinit var buffer: ByteArray

    /**
     * Gives the lateinit buffer an empty array at construction, so reading it before
     * initializeBuffer does not throw UninitializedPropertyAccessException.
     */
    init {
        clearBuffer()
    }

    abstract fun parseData(buffer: ByteArray)

    abstract fun debugPrint(): String

    abstract fun addToDeviceData(data: RowingData)

    //used to add/manipulate data for the RowingStrokeData model
    abstract fun addStrokeData(data: RowingStrokeData)

    fun initializeBuffer(buffer: ByteArray) {
        // Drops the first and last byte, so a 20-byte input keeps indices 1 to 18. An input of 0
        // or 1 byte throws, because the end index falls below the start index of 1.
        this.buffer = buffer.copyOfRange(1, buffer.size - 1)
    }

    fun clearBuffer() {
        buffer = ByteArray(0)
    }
}
