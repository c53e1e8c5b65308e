/*
 * Data class holding a crew id and an event id, compared by value.
 */
package rs.rowe.coremodels.model.domain.request.thirdpartywidget

data class AssignFileToCrewRequest(
        val crewId: Int,
        val eventId: Int
)
