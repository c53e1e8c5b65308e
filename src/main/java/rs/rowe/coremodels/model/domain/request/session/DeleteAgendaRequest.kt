/*
 * Immutable value pairing an agenda id with a flag marking it as an event.
 */
package rs.rowe.coremodels.model.domain.request.session

data class DeleteAgendaRequest(
    val agendaId: Int,
    val isEvent: Boolean
)
