/*
 * Asks the crews repository to create a default crew for a club from the request's boat type,
 * gender, level and weight, passed in that order.
 */
package rs.rowe.featurefeed.domain.thirdpartywidget

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ICrewsRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.CreateDefaultCrewRequest

class CreateDefaultCrew(private val crewsRepository: ICrewsRepository): UseCase<Maybe<ResponseBody>, CreateDefaultCrewRequest>(){

    override fun execute(data: CreateDefaultCrewRequest): Maybe<ResponseBody> {

        // The work runs on IO, and the caller receives the result on the main thread.
        return crewsRepository.createDefaultCrew(data.clubId, data.boatType, data.gender, data.level, data.weight)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io())

    }
}
