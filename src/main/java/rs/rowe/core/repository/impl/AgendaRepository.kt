/*
 * Connects agenda and session screens to the agenda and session endpoint interfaces and to the
 * local Realm store. Network calls return Maybe streams. Writes send JSON request bodies, and only
 * in doOnSuccess, after the server accepts them, do they change Realm or post RxBus create, update
 * or delete events for listeners. Realm reads open the default instance for each call, copy the
 * managed objects out, then close it. Participant lookups filter an agenda's participants, collect
 * their user ids, then fetch the matching User rows sorted by fullName.
 */
package rs.rowe.core.repository.impl

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.Maybe
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import rs.rowe.busevents.session.CreateSessionEvent
import rs.rowe.busevents.session.DeleteSessionEvent
import rs.rowe.busevents.session.UpdateSessionEvent
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.core.services.retrofit.AgendaEndpoints
import rs.rowe.core.services.retrofit.SessionEndpoints
import rs.rowe.coremodels.model.domain.RowersResponseRoot
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.user.User
import rs.rowe.utility.utils.DateUtils

/**
 * Holds only the two endpoint interfaces and keeps no cache of its own; Realm instances are opened
 * and closed inside each method.
 */
class AgendaRepository(
    private val agendaEndpoints: AgendaEndpoints,
    private val sessionEndpoints: SessionEndpoints
) : IAgendaRepository {


    override fun getAgenda(agendaId: Int): Agenda? {

        val realm = Realm.getDefaultInstance()

        var agenda = realm.where(Agenda::class.java).equalTo("id", agendaId).findFirst()
        // Managed Realm objects become unusable once the instance is closed, so the record is
        // copied out first; a missing id leaves agenda null, and null is returned.
        agenda = agenda?.let { a -> realm.copyFromRealm(a) }

        realm.close()

        return agenda

    }

    override fun deleteAgenda(agendaId: Int, isEvent: Boolean): Maybe<ResponseBody> {
        val json = JsonObject()
        json.addProperty("id", agendaId)

        // The server identifies the record from the body rather than the URL, e.g. agendaId 42
        // gives {"id":42}.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString())

        return agendaEndpoints
            .delete(requestBody)
            .doOnSuccess {

                //delete from realm
                val realm = Realm.getDefaultInstance()

                // Realm only allows writes inside a transaction. Because this runs in doOnSuccess,
                // a failed request leaves the local row in place. If no row matches, the delete is
                // skipped but the empty transaction still commits.
                realm.beginTransaction()
                realm.where(Agenda::class.java).equalTo("id", agendaId).findFirst()?.deleteFromRealm()
                realm.commitTransaction()

                realm.close()

                // Posted after the local delete so listeners that re-query Realm no longer see the
                // record; isEvent is passed through unchanged.
                RxBus.get().send(DeleteSessionEvent(isEvent))

            }

    }

    /**
     * This loader and the four after it forward straight to the endpoint and neither read nor
     * write Realm.
     */
    override fun loadAgenda(agendaId: Int): Maybe<Agenda> {
        return agendaEndpoints.getAgenda(agendaId)
    }

    override fun loadAgendaForCrews(agendaId: Int): Maybe<Agenda> {
        return agendaEndpoints.getAgendaForCrews(agendaId)
    }

    override fun getSingleAgendaForCalendar(agendaId: Int): Maybe<Agenda> {
        return agendaEndpoints.getSingleAgendaForCalendar(agendaId)
    }

    override fun getSingleSessionForCrewParticipants(agendaId: Int): Maybe<Agenda> {
        return agendaEndpoints.getSingleSessionForCrewParticipants(agendaId)
    }

    override fun loadAgendaForAddScores(agendaId: Int): Maybe<Agenda> {
        return agendaEndpoints.getAgendaForAddScores(agendaId)
    }

    override fun listSessionsByType(start: DateTime, end: DateTime, clubId: Int, sessionTypes: ArrayList<Int>): Maybe<RowersResponseRoot<List<Agenda>>> {

        // Both bounds are formatted with the same pattern, after which the call matches
        // getAgendasForType with preformatted strings.
        val startString = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(start)
        val endString = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(end)

        return agendaEndpoints.getAgendasForType(clubId, startString, endString, sessionTypes)

    }

    override fun saveScores(sessionId: Int, body: JsonObject): Maybe<ResponseBody> {

        val requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString())
        // The update event fires only after the server accepts the scores, keyed by the same
        // sessionId.
        return agendaEndpoints.addScores(sessionId, requestBody).doOnSuccess {
            RxBus.get().send(UpdateSessionEvent(sessionId))
        }

    }

    override fun getAgendasForType(clubId: Int, startDate: String, endDate: String, sessionTypes: ArrayList<Int>): Maybe<RowersResponseRoot<List<Agenda>>> {
        return agendaEndpoints.getAgendasForType(clubId, startDate, endDate, sessionTypes)
    }

    override fun getAgendasForImports(clubId: Int, startDate: String, endDate: String): Maybe<RowersResponseRoot<List<Agenda>>> {
        return agendaEndpoints.getAgendasForImports(clubId, startDate, endDate)
    }

    override fun getAgendasForCalendar(clubId: Int, startDate: String, endDate: String, filter: String): Maybe<RowersResponseRoot<List<Agenda>>> {
        return agendaEndpoints.getAgendasForCalendar(clubId, startDate, endDate, filter)
    }

    override fun setAttendance(setAttendanceModel: SetAttendanceModel): Maybe<ResponseBody> {
        return sessionEndpoints
            .setAttendance(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    setAttendanceModel.toJsonObject()
                )
            )
            .doOnSuccess {

                // The notify flag on the model decides whether listeners hear about this
                // attendance change; the request is sent either way.
                if (setAttendanceModel.notify){
                    RxBus.get().send(UpdateSessionEvent(setAttendanceModel.agendaId))
                }
            }
    }

    override fun getAgendasForFeed(startDate: DateTime, endDate: DateTime, noEmptyResults: Boolean, direction: String, orderDirection: String, oneUserId: Int, limit: Int): Maybe<RowersResponseRoot<List<Agenda>>> {
        val startString = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(startDate)
        val endString = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(endDate)

        // The team id list holds just oneUserId, which is also sent again as its own argument;
        // noEmptyResults is sent as 1 or 0.
        val parentTeamIds = ArrayList<Int>()
        parentTeamIds.add(oneUserId)

        return agendaEndpoints.getAgendasForFeed(parentTeamIds, startString, endString, if (noEmptyResults) 1 else 0, direction, orderDirection, oneUserId, limit)

    }


    override fun getAgendasForTrainigProgram(athleteIds: List<Int>, startDate: DateTime, endDate: DateTime): Maybe<RowersResponseRoot<List<Agenda>>> {

        // Unlike the other listings, this one uses the date-only pattern, a fixed "asc" order and
        // a limit of 9999.
        val startString = DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(startDate)
        val endString = DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(endDate)

        return agendaEndpoints.getAgendasForTrainingProgram(athleteIds, startString, endString, "asc", 9999)

    }

    override fun updateSession(body: CreateSessionModel, updateStructure: Boolean, repeatUpdateType: String?): Maybe<ResponseBody> {
        // updateStructure and repeatUpdateType only shape the JSON body; the event carries
        // originalSessionId from the model.
        return sessionEndpoints.updateSession(RequestBody.create(MediaType.get("application/json"), body.toPostJson(updateStructure, repeatUpdateType).toString()))
            .doOnSuccess {
                RxBus.get().send(UpdateSessionEvent(body.originalSessionId))
            }
    }

    override fun updateEvent(body: CreateSessionModel): Maybe<ResponseBody> {
        return sessionEndpoints.updateEvent(RequestBody.create(MediaType.get("application/json"), body.toPostJsonEvent().toString()))
            .doOnSuccess {
                RxBus.get().send(UpdateSessionEvent(body.originalSessionId))
            }
    }

    override fun createSession(body: CreateSessionModel): Maybe<ResponseBody> {
        // Creation always builds its body with updateStructure false and repeat type "this".
        return sessionEndpoints.createSession(RequestBody.create(MediaType.get("application/json"), body.toPostJson(false, "this").toString()))
            .doOnSuccess {
                val source = it!!.source()
                // Reading a clone of the fully buffered body leaves the original buffer
                // unconsumed, so the ResponseBody passed downstream can still be read by the
                // subscriber.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer()
                val bodyString = buffer.clone().readString(StandardCharsets.UTF_8)

                val jParser = JsonParser()
                var jElementResponse: JsonElement = jParser.parse(bodyString)

                // An event is posted only for a body shaped like {"data":{"id":17}}, giving
                // CreateSessionEvent(17, false); any other shape posts nothing. A body that is not
                // valid JSON makes parse throw, which RxJava turns into an error for the
                // subscriber.
                if (jElementResponse.isJsonObject &&
                    jElementResponse.asJsonObject.has("data")) {
                    jElementResponse = jElementResponse.asJsonObject.get("data")

                    if (jElementResponse.isJsonObject &&
                        jElementResponse.asJsonObject.has("id")) {
                        val id = jElementResponse.asJsonObject.get("id").asInt


                        RxBus.get().send(CreateSessionEvent(id, false))
                    }
                }


            }
    }


    override fun createEvent(body: CreateSessionModel): Maybe<ResponseBody> {
        return sessionEndpoints.createEvent(RequestBody.create(MediaType.get("application/json"), body.toPostJsonEvent().toString()))
            .doOnSuccess {
                // Same buffering and parsing as createSession, but the event is flagged true so
                // listeners can tell a new event from a new session.
                val source = it!!.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer()
                val bodyString = buffer.clone().readString(StandardCharsets.UTF_8)

                val jParser = JsonParser()
                var jElementResponse: JsonElement = jParser.parse(bodyString)

                if (jElementResponse.isJsonObject && jElementResponse.asJsonObject.has("data")) {
                    jElementResponse = jElementResponse.asJsonObject.get("data")

                    if (jElementResponse.isJsonObject && jElementResponse.asJsonObject.has("id")) {
                        val id = jElementResponse.asJsonObject.get("id").asInt


                        RxBus.get().send(CreateSessionEvent(id, true))
                    }
                }


            }
    }

    /**
     * The endpoint expects agendaId before value, so the arguments are reordered here.
     */
    override fun setRpeScore(value: Int, agendaId: Int, userId: Int): Maybe<ResponseBody> = sessionEndpoints.setRpeScore(agendaId, value, userId)

    /**
     * The same id is sent in both id positions the endpoint takes.
     */
    override fun setFavourite(id: Int, isFavourite: Boolean): Maybe<ResponseBody> = sessionEndpoints.setFavourite(id, id, isFavourite)

    override fun getNotAttendingUsers(agendaId: Int): List<User> {

        val realm = Realm.getDefaultInstance()

        val agenda = realm.where(Agenda::class.java).equalTo("id", agendaId).findFirst()
        if (agenda == null) realm.close()
        // Keeps participants whose attendance.id is anything other than 1, the reverse of
        // getAttendingUsers.
        val ids = agenda!!.participants.where().not().equalTo("attendance.id", 1).findAll()

        val userIds = ArrayList<Int>()
        ids.forEach { userIds.add(it.userId) }

        var users: List<User> = ArrayList()

        // With no matching ids the User query is skipped and an empty list is returned; otherwise
        // users come back sorted by fullName and copied out before the close below.
        if (userIds.size > 0) {
            users =
                realm.copyFromRealm(realm.where(User::class.java).`in`("id", userIds.toTypedArray())
                    .findAll().sort("fullName", Sort.ASCENDING))

        }

        realm.close()

        return users

    }

    override fun getAttendingUsers(sessionId: Int): List<User> {

        val realm = Realm.getDefaultInstance()

        val agenda = realm.where(Agenda::class.java).equalTo("id", sessionId).findFirst()
        if (agenda == null) realm.close()
        // Only attendance.id 1 counts as attending here.
        val ids = agenda!!.participants.where().equalTo("attendance.id", 1).findAll()

        val userIds = ArrayList<Int>()
        ids.forEach { userIds.add(it.userId) }

        var users: List<User> = ArrayList()

        if (userIds.size > 0) {
            users =
                realm.copyFromRealm(realm.where(User::class.java).`in`("id", userIds.toTypedArray())
                    .findAll().sort("fullName", Sort.ASCENDING))

        }

        realm.close()

        return users

    }

    override fun sessionCoachParticipants(sessionId: Int, query: String): List<SessionParticipantViewModel> {
        val realm = Realm.getDefaultInstance()

        val agenda = realm.where(Agenda::class.java).equalTo("id", sessionId).findFirst()
        if (agenda == null) realm.close()
        // Participants with userRoleId 6, 3 or 5 are treated as coaches; the name filter below is
        // a case-insensitive substring match on fullName.
        val ids =
            agenda!!.participants.where().`in`("userRoleId", arrayOf(6, 3, 5)).findAll()

        val userIds = ArrayList<Int>()
        ids.forEach { userIds.add(it.userId) }

        var users: List<User> = ArrayList()

        // The User query runs only when at least one coach id was found, so an empty list skips
        // Realm entirely.
        if (userIds.size > 0) {
            users =
                realm.copyFromRealm(
                    realm.where(User::class.java).`in`("id", userIds.toTypedArray())
                        .contains("fullName", query, Case.INSENSITIVE)
                        .findAll().sort("fullName", Sort.ASCENDING)
                )

        }

        realm.close()

        val result = ArrayList<SessionParticipantViewModel>()
        users.forEach {
            // Users were copied out of Realm before the close above, so wrapping them here works
            // on unmanaged objects.
            result.add(SessionParticipantViewModel(it, SessionParticipantViewModel.ParticipantType.COACH))
        }
        return result
    }

    override fun sessionAthleteParticipants(sessionId: Int, query: String): List<SessionParticipantViewModel> {
        val realm = Realm.getDefaultInstance()

        val agenda = realm.where(Agenda::class.java).equalTo("id", sessionId).findFirst()
        if (agenda == null) realm.close()
        // Only userRoleId 2 is treated as an athlete; the filtering otherwise mirrors
        // sessionCoachParticipants.
        val ids =
            agenda!!.participants.where().equalTo("userRoleId", 2).findAll()

        val userIds = ArrayList<Int>()
        ids.forEach { userIds.add(it.userId) }

        var users: List<User> = ArrayList()

        if (userIds.size > 0) {
            users =
                realm.copyFromRealm(
                    realm.where(User::class.java).`in`("id", userIds.toTypedArray())
                        .contains("fullName", query, Case.INSENSITIVE)
                        .findAll().sort("fullName", Sort.ASCENDING)
                )

        }

        realm.close()

        val result = ArrayList<SessionParticipantViewModel>()
        users.forEach {
            // Each athlete is wrapped with the ATHLETE type so the combined list in
            // sessionAllParticipants can still tell roles apart.
            result.add(SessionParticipantViewModel(it, SessionParticipantViewModel.ParticipantType.ATHLETE))
        }
        return result
    }


    override fun sessionAllParticipants(agendaId: Int): List<SessionParticipantViewModel> {
        val users = ArrayList<SessionParticipantViewModel>()

        // athletes
        users.addAll(sessionAthleteParticipants(agendaId, ""))

        // coaches
        users.addAll(sessionCoachParticipants(agendaId, ""))

        // Each half arrives sorted on its own, so the merged list is sorted again: athletes [Ana,
        // Zoe] and coaches [Ben] become [Ana, Ben, Zoe].
        if (users.size > 1)
            users.sortBy {
                it.user.fullName
            }

        return users
    }
    
    override fun addCoachesAndNameSession(requestBody: RequestBody): Maybe<ResponseBody> {
        // The caller builds the body; this only forwards it to the agenda update endpoint.
        return agendaEndpoints.update(requestBody)
    }


}
