/*
 * Accepts HRBeltInformation packets without decoding anything. Every override is empty: the buffer
 * is ignored, debugPrint returns an empty string, and nothing reaches RowingData or
 * RowingStrokeData.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData

class HRBeltInformation : Characteristics() {
    override fun parseData(buffer: ByteArray) {
    }

    override fun debugPrint(): String {
        return ""
    }

    override fun addToDeviceData(data: RowingData) {
    }

    override fun addStrokeData(data: RowingStrokeData){
    }
}
