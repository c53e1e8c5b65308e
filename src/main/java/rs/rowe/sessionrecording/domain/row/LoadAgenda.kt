/*
 * Looks up an agenda by the request's agendaId and returns whatever the repository gives,
 * including null, with no scheduler applied.
 */
package rs.rowe.sessionrecording.domain.row

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.coremodels.model.domain.request.session.LoadAgendaRequest
import rs.rowe.coremodels.model.realm.session.Agenda

class LoadAgenda(val agendaRepository: IAgendaRepository) : UseCase<Agenda?,LoadAgendaRequest>() {

    override fun execute(data: LoadAgendaRequest): Agenda? {

        return agendaRepository.getAgenda(data.agendaId)
    }
}
