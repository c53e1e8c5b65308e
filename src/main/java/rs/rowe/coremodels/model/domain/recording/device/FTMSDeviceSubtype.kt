/*
 * Subtypes an FTMS device may report; UNKNOWN is the default.
 */
package rs.rowe.coremodels.model.domain.recording.device

enum class FTMSDeviceSubtype {
    BIKE,
    ROWER,
    UNKNOWN
}
