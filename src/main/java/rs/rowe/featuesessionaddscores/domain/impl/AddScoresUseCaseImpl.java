/*
 * Implements the add-scores use case by passing each call unchanged to a repository. Agenda
 * loading and score saving go to the agenda repository, and attendance goes to the coach
 * attendance repository. No state is kept beyond the two repositories given to the constructor.
 * Each returned Maybe is the repository's own, so threading and errors are whatever those
 * repositories produce.
 */
package rs.rowe.featuesessionaddscores.domain.impl;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.ICoachAttendanceRepository;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuesessionaddscores.domain.IAddScoresUseCase;

public class AddScoresUseCaseImpl implements IAddScoresUseCase {

    private final IAgendaRepository agendaRepository;
    private final ICoachAttendanceRepository coachAttendanceRepository;


    public AddScoresUseCaseImpl(IAgendaRepository agendaRepository, ICoachAttendanceRepository coachAttendanceRepository) {
        this.agendaRepository = agendaRepository;
        this.coachAttendanceRepository = coachAttendanceRepository;
    }

    @Override
    public Maybe<Agenda> loadAgendaForAddScores(int sessionId) {
        return agendaRepository.loadAgendaForAddScores(sessionId);
    }

    @Override
    public Maybe<ResponseBody> saveScores(int sessionId, JsonObject body) {
        return agendaRepository.saveScores(sessionId, body);
    }

    @Override
    public Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean sick, boolean injured) {
        return coachAttendanceRepository.setAttendance(agendaId, userId ,attendance, sick, injured);
    }

}
