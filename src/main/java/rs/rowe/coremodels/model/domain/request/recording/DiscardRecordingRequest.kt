/*
 * Immutable data class that pairs a string id with an integer sportId.
 */
package rs.rowe.coremodels.model.domain.request.recording

data class DiscardRecordingRequest(
    val id: String,
    val sportId: Int
)
