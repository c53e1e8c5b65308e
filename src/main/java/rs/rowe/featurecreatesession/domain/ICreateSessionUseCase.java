/*
 * Declares the operations behind the session and event forms. Create and update calls for sessions
 * and events all take the same CreateSessionModel and return an RxJava Maybe of the raw okhttp
 * ResponseBody. loadAgenda also returns a Maybe. The session type, focus and club-user lookups
 * return their values directly, with no Maybe wrapper.
 */
package rs.rowe.featurecreatesession.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.session.Agenda;

public interface ICreateSessionUseCase {

    Maybe<ResponseBody> createSession(CreateSessionModel createSessionModel);

    /**
     * Only session updates take updateStructure and updateType. updateEvent takes neither.
     */
    Maybe<ResponseBody> updateSession(CreateSessionModel createSessionModel, boolean updateStructure, String updateType);

    Maybe<ResponseBody> createEvent(CreateSessionModel createSessionModel);

    Maybe<ResponseBody> updateEvent(CreateSessionModel createSessionModel);

    Maybe<Agenda> loadAgenda(int agendaId);

    /**
     * This method and the two below return at once, without a Maybe.
     */
    SessionType getSessionTypeById(int sessionTypeId);

    List<FocusMeta> getAllFocuses();

    ClubUser getSelfClubUser(int clubId, int userId);
}
