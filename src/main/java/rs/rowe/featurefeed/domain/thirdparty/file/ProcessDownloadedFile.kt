/*
 * Sends a request to process a third-party file, built as a JSON body from a ProcessFileRequest,
 * and returns the server's raw response as a Maybe. The call is subscribed on the IO scheduler and
 * its result is delivered on the Android main thread, where a successful response is logged and
 * announced on the bus.
 */
package rs.rowe.featurefeed.domain.thirdparty.file

import com.google.gson.JsonObject
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rs.rowe.busevents.fileimport.FileAssignedToSessionEvent
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IThirdPartyDataRepository
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest

class ProcessDownloadedFile(val thirdPartyDataRepository: IThirdPartyDataRepository,
                            val logger : IAnalyticsLogger): UseCase<Maybe<ResponseBody>, ProcessFileRequest> () {
    override fun execute(data: ProcessFileRequest): Maybe<ResponseBody> {

        var body = JsonObject()
        body.addProperty("action", data.action)
        body.addProperty("third_party_file_id", data.thirdPartyId)
        body.addProperty("club_id", data.clubId)

        // Sport and crew_id are left out of the body entirely when null, so the server sees no key
        // rather than a null value.
        if (data.selectedType != null)
            body.addProperty("sport", data.selectedType)

        body.addProperty("event_id", data.eventId)

        if (data.crewId != null)
            body.addProperty("crew_id", data.crewId)

        body.addProperty("rpe_score", data.rpeScore)


        val sessionRequest = RequestBody.create(MediaType.get("application/json"), body.toString())

        return thirdPartyDataRepository.processDownloadedFile(sessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess{
                    logger.log(LogEvent("score_imported").addParam("from","today_crete_import"))
                    RxBus.get().send(FileAssignedToSessionEvent())
                }

    }
}
