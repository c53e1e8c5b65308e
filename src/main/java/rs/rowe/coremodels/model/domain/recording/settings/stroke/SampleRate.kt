/*
 * Holds a mutable text paired with an integer rate; equality compares both fields.
 */
package rs.rowe.coremodels.model.domain.recording.settings.stroke

data class SampleRate(
        var text: String,
        var rate: Int
)
