/*
 * Data class pairing a crew id with an event id, compared by value.
 */
package rs.rowe.coremodels.model.domain.request.thirdpartywidget

data class AssignCrewToSessionRequest(
        val crewId: Int,
        val eventId: Int
)
