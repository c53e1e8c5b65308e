/*
 * Declares how agendas, sessions and their participants are read and written. The GET region loads
 * agendas and participants, and the POST region creates, updates, deletes and annotates them. Some
 * reads return values directly, such as a nullable Agenda or plain lists, so those run on the
 * caller's thread. Other reads return RxJava Maybe streams. Range queries take dates either as
 * strings or as Joda DateTime values, and list results come wrapped in RowersResponseRoot.
 */
package rs.rowe.core.repository

import com.google.gson.JsonObject

import io.reactivex.Maybe

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.joda.time.DateTime

import rs.rowe.coremodels.model.domain.RowersResponseRoot
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.user.User

interface IAgendaRepository {

    //region GET
    fun getAgenda(agendaId: Int): Agenda?
    fun loadAgendaForAddScores(agendaId: Int): Maybe<Agenda>
    fun loadAgenda(agendaId: Int): Maybe<Agenda>
    /**
     * Athlete and coach participants are found by session id and filtered by a name query, but
     * sessionAllParticipants takes an agenda id.
     */
    fun sessionAthleteParticipants(sessionId: Int, query: String): List<SessionParticipantViewModel>
    fun sessionCoachParticipants(sessionId: Int, query: String): List<SessionParticipantViewModel>
    fun sessionAllParticipants(agendaId: Int): List<SessionParticipantViewModel>
    fun loadAgendaForCrews(agendaId: Int): Maybe<Agenda>
    fun getAgendasForCalendar(clubId: Int, startDate: String, endDate: String, filter: String): Maybe<RowersResponseRoot<List<Agenda>>>
    fun getAgendasForImports(clubId: Int, startDate: String, endDate: String): Maybe<RowersResponseRoot<List<Agenda>>>
    /**
     * getAgendasForType and listSessionsByType both select by a list of session type ids. One
     * takes string dates and the other DateTime bounds, and clubId sits in a different position in
     * each.
     */
    fun getAgendasForType(clubId: Int, startDate: String, endDate: String, sessionTypes: ArrayList<Int>): Maybe<RowersResponseRoot<List<Agenda>>>
    fun listSessionsByType(start: DateTime, end: DateTime, clubId: Int, sessionTypes: ArrayList<Int>): Maybe<RowersResponseRoot<List<Agenda>>>
    /**
     * Takes a DateTime window, the two direction strings, one user id and a limit, and passes
     * noEmptyResults through to the implementation.
     */
    fun getAgendasForFeed(startDate: DateTime, endDate: DateTime, noEmptyResults: Boolean, direction: String, orderDirection: String, oneUserId: Int, limit: Int): Maybe<RowersResponseRoot<List<Agenda>>>
    fun getAgendasForTrainigProgram(athleteIds: List<Int>, startDate: DateTime, endDate: DateTime): Maybe<RowersResponseRoot<List<Agenda>>>
    fun getSingleAgendaForCalendar(agendaId: Int): Maybe<Agenda>
    fun getSingleSessionForCrewParticipants(agendaId: Int): Maybe<Agenda>
    /**
     * Attending users are looked up by session id, while getNotAttendingUsers below takes an
     * agenda id.
     */
    fun getAttendingUsers(sessionId: Int): List<User>
    fun getNotAttendingUsers(agendaId: Int): List<User>
    //endregion

    //region POST
    fun createSession(body: CreateSessionModel): Maybe<ResponseBody>
    fun createEvent(body: CreateSessionModel): Maybe<ResponseBody>
    /**
     * repeatUpdateType is nullable, so an update can be sent with no repeat mode. updateStructure
     * is a separate flag.
     */
    fun updateSession(body: CreateSessionModel, updateStructure: Boolean, repeatUpdateType: String?): Maybe<ResponseBody>
    fun updateEvent(body: CreateSessionModel): Maybe<ResponseBody>
    /**
     * One delete method covers both sessions and events and tells them apart by isEvent. Creation
     * and update instead have separate methods for each.
     */
    fun deleteAgenda(agendaId: Int, isEvent: Boolean): Maybe<ResponseBody>
    fun saveScores(sessionId: Int, body: JsonObject): Maybe<ResponseBody>
    fun setRpeScore(value: Int, agendaId: Int, userId: Int): Maybe<ResponseBody>
    fun addCoachesAndNameSession(requestBody: RequestBody): Maybe<ResponseBody>
    fun setFavourite(id: Int, isFavourite: Boolean): Maybe<ResponseBody>
    fun setAttendance(setAttendanceModel: SetAttendanceModel): Maybe<ResponseBody>
    //endregion
}
