/*
 * Sends an attendance model to the agenda repository and returns the raw response body as a Maybe,
 * without reading or checking it.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.coremodels.model.domain.SetAttendanceModel

class PostAttendance(
    private val agendaRepository: IAgendaRepository
) : UseCase<Maybe<ResponseBody>, @JvmSuppressWildcards SetAttendanceModel>() {

    override fun execute(data: SetAttendanceModel): Maybe<ResponseBody> {
        // The model is passed through as is, so any validation must happen before this call.
        return agendaRepository.setAttendance(data)
    }

}
