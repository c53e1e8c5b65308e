/*
 * Holds a mutable text and value string pair; equality compares both fields.
 */
package rs.rowe.coremodels.model.domain.recording.settings.stroke

data class InclinationModel(
        var text: String,
        var value: String
)
