/*
 * Sends an attendance change for a session through the agenda repository, with the request on the
 * IO scheduler and the reply on the main thread, and logs it when it succeeds.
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
import rs.rowe.coremodels.model.domain.SetAttendanceModel

class SetAttendance(val agendaRepository: IAgendaRepository, private val logger: IAnalyticsLogger) : UseCase<Maybe<ResponseBody>, SetAttendanceModel>() {

    override fun execute(data: SetAttendanceModel): Maybe<ResponseBody> =
            agendaRepository.setAttendance(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // Fires only when a response body arrives. The source is tagged as
                        // session, and the agenda id goes under sessionId.
                        logger.log(LogEvent("attendance_set").addParam("sessionId", data.agendaId).addParam("from", "session"))
                    }
}
