/*
 * Single-field immutable data class that wraps a string id and compares by value.
 */
package rs.rowe.coremodels.model.domain.request.recording

data class LoadRecordingMetadataRequest(val id: String)
