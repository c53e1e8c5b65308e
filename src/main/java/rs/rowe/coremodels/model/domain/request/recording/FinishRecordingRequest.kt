/*
 * Holds a string id and an integer sportId, with value-based equality.
 */
package rs.rowe.coremodels.model.domain.request.recording

data class FinishRecordingRequest(
    val id: String,
    val sportId: Int
)
