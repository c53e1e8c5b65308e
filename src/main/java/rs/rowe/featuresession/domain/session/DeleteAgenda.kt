/*
 * Deletes a session or event through the agenda repository and records an analytics event once the
 * deletion succeeds.
 */
package rs.rowe.featuresession.domain.session

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.coremodels.model.domain.request.session.DeleteAgendaRequest

class DeleteAgenda(val agendaRepository: IAgendaRepository, private val logger: IAnalyticsLogger) : UseCase<Maybe<ResponseBody>, DeleteAgendaRequest>() {


    override fun execute(data: DeleteAgendaRequest): Maybe<ResponseBody> =
            agendaRepository.deleteAgenda(data.agendaId, data.isEvent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // Runs only on a successful response, and on the main thread because it
                        // follows observeOn. When isEvent is true it logs event_deleted, otherwise
                        // session_deleted, and both carry the agenda id as sessionId. An empty
                        // completion logs nothing.
                        logger.log(LogEvent(if (data.isEvent) "event_deleted" else "session_deleted").addParam("sessionId", data.agendaId))
                    }
}
