/*
 * Data class pairing a crew id with an athlete id, compared by value.
 */
package rs.rowe.coremodels.model.domain.request.thirdpartywidget

data class AssignAthleteToCrewRequest(
    val crewId: Int,
    val athleteId: Int
)
