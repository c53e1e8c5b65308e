/*
 * Processes a third-party file and then names the resulting session and attaches coaches, as two
 * chained server calls. The first request carries the same JSON body as ProcessDownloadedFile, and
 * its response is read for the new session's id, which feeds the second request to the agenda
 * repository. The local newSessionId carries that id from the flatMap to doOnSuccess, so
 * CreateSessionEvent fires only after both calls succeed. The chain is subscribed on IO, and the
 * final result reaches the caller on the main thread.
 */
package rs.rowe.featurefeed.domain.thirdparty.file

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rs.rowe.busevents.fileimport.FileAssignedToSessionEvent
import rs.rowe.busevents.session.CreateSessionEvent
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.core.repository.IThirdPartyDataRepository
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileAndCoachesRequest

class ProcessFileAndCoaches(val thirdPartyDataRepository: IThirdPartyDataRepository,
                            val agendaRepository: IAgendaRepository,
                            val logger: IAnalyticsLogger): UseCase<Maybe<ResponseBody>, ProcessFileAndCoachesRequest>() {
    override fun execute(data: ProcessFileAndCoachesRequest): Maybe<ResponseBody> {

        val processFileRequest = data.processFileRequest
        // The session the server makes from the file; the request has no event id of its own.
        var newSessionId = 0

        var body = JsonObject()
        body.addProperty("action", processFileRequest.action)
        body.addProperty("third_party_file_id", processFileRequest.thirdPartyId)
        body.addProperty("club_id", processFileRequest.clubId)

        if (processFileRequest.selectedType != null)
            body.addProperty("sport", processFileRequest.selectedType)

        body.addProperty("event_id", processFileRequest.eventId)

        if (processFileRequest.crewId != null)
            body.addProperty("crew_id", processFileRequest.crewId)

        body.addProperty("rpe_score", processFileRequest.rpeScore)


        val sessionRequest = RequestBody.create(MediaType.get("application/json"), body.toString())

        return thirdPartyDataRepository.processDownloadedFile(sessionRequest)
                .flatMap {

                    // These fire as soon as the first call succeeds and before the second request
                    // is sent, so they are already out even if naming the session fails.
                    RxBus.get().send(FileAssignedToSessionEvent())
                    logger.log(LogEvent("score_imported").addParam("from","today_crete_import"))

                    // The created session's id comes back under data.id
                    val jsonString = it.string()
                    val jsonTree: JsonElement = JsonParser().parse(jsonString)
                    val id = jsonTree.asJsonObject.get("data").asJsonObject.get("id").asInt
                    newSessionId = id

                    val body = JsonObject()
                    body.addProperty("name", data.sessionName)
                    body.addProperty("id", id)

                    val coaches = JsonObject()
                    // Coaches become an object keyed by id with the value 1: ids 4 and 9 give
                    // {"4":1,"9":1}, a repeated id keeps a single key, and no coaches gives an
                    // empty object.
                    for (coach in data.coaches) {
                        coaches.addProperty("" + coach.id, 1)

                    }
                    body.add("coaches", coaches)
                    body.addProperty("change_structure", true)

                    val sessionRequest = RequestBody.create(MediaType.parse("application/json"), (body.toString()))

                    agendaRepository.addCoachesAndNameSession(sessionRequest)
                }
                .doOnSuccess{
                    RxBus.get().send(CreateSessionEvent(newSessionId, false))
                }.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
