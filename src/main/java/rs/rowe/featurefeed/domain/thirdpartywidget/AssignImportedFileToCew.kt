/*
 * Links an imported file to a crew for an event by passing crewId and eventId straight to the
 * crews repository, with no request body built here.
 */
package rs.rowe.featurefeed.domain.thirdpartywidget

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ICrewsRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.AssignFileToCrewRequest

class AssignImportedFileToCew(private val crewsRepository: ICrewsRepository): UseCase<Maybe<ResponseBody>, AssignFileToCrewRequest>(){
    override fun execute(data: AssignFileToCrewRequest): Maybe<ResponseBody> {
        // The request runs on the IO scheduler, and the response is observed on the main thread.
        return crewsRepository.assignImportedFileToCew(data.crewId, data.eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io() )
    }

}
