/*
 * Callback that receives split or interval data, which may be null.
 */
package rs.rowe.ergsticksdk.device.services.device

import rs.rowe.coremodels.model.domain.recording.device.eow.SplitOrIntervalData

interface ISplitIntervalDataCallback {
    fun onSplitIntervalData(data: SplitOrIntervalData?)
}
