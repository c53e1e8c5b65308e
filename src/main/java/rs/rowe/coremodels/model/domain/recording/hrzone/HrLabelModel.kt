package rs.rowe.coremodels.model.domain.recording.hrzone

/**
 * Defines a label for a HR zone.
 */

class HrLabelModel(var name: String, var percentage: Float, var color: Int)
