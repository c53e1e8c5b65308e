/*
 * Callback that receives end-of-workout summary data, which may be null.
 */
package rs.rowe.ergsticksdk.device.services.device

import rs.rowe.coremodels.model.domain.recording.device.eow.EOWData

interface IEndOfWorkoutSummaryCallback {
    fun onEOWData(data: EOWData?)
}
