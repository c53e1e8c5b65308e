/*
 * Contract for the add-scores screen: it loads a session's agenda, records one user's attendance
 * on an agenda and saves a session's JSON scores, each returned as an RxJava Maybe.
 */
package rs.rowe.featuesessionaddscores.domain;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.session.Agenda;

public interface IAddScoresUseCase {

    Maybe<Agenda> loadAgendaForAddScores(int sessionId);

    Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean sick, boolean injured);

    Maybe<ResponseBody> saveScores(int sessionId, JsonObject body);

}
