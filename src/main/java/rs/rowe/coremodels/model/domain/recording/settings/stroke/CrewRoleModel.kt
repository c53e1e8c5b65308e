package rs.rowe.coremodels.model.domain.recording.settings.stroke

/**
 * A crew role the stroke detection can be set to: a display label and the value stored with the
 * recording (for example "Rower").
 */
data class CrewRoleModel(
        var text: String,
        var value: String
)
