/*
 * Assigns a crew to an event by passing crewId and eventId to createFromFavouriteOrRecent, with
 * null as the third argument and false as the fourth.
 */
package rs.rowe.featurefeed.domain.thirdpartywidget

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ICrewsRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.AssignCrewToSessionRequest

class AssignCrewToSession(private val crewsRepository: ICrewsRepository): UseCase<Maybe<ResponseBody>, AssignCrewToSessionRequest>(){
    override fun execute(data: AssignCrewToSessionRequest): Maybe<ResponseBody> {
        // subscribeOn applies to the whole chain wherever it appears, so the call runs on IO and
        // the result still arrives on the main thread.
        return crewsRepository.createFromFavouriteOrRecent(data.crewId, data.eventId, null, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io() )
    }
}
