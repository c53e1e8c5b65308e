/*
 * Carries an agenda id to load; useCache defaults to false when omitted.
 */
package rs.rowe.coremodels.model.domain.request.session

data class LoadAgendaRequest(
  val agendaId: Int,
  val useCache: Boolean = false
)
