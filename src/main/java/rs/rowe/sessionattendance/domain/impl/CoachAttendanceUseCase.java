/*
 * Implements the coach attendance operations by passing each call, with the same arguments, to the
 * coach attendance repository. Nothing is cached or transformed and no scheduler is applied. The
 * list and statistics methods therefore run on the calling thread, and setAttendance's Maybe
 * carries whatever threading the repository gives it.
 */
package rs.rowe.sessionattendance.domain.impl;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.ICoachAttendanceRepository;
import rs.rowe.coremodels.model.domain.AttendanceStatistics;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.sessionattendance.domain.ICoachAttendanceUseCase;

public class CoachAttendanceUseCase implements ICoachAttendanceUseCase {

    /**
     * The single collaborator; every method reads from it or writes through it.
     */
    private final ICoachAttendanceRepository coachAttendanceRepository;

    public CoachAttendanceUseCase(ICoachAttendanceRepository coachAttendanceRepository) {
        this.coachAttendanceRepository = coachAttendanceRepository;
    }

    @Override
    public List<SetAttendanceParticipantUserModel> allParticipants(int agendaId, String query) {
        // The query is passed through unchanged, so how an empty or null query filters is decided
        // by the repository.
        return this.coachAttendanceRepository.allParticipants(agendaId, query);
    }

    @Override
    public List<SetAttendanceParticipantUserModel> attending(int agendaId) {
        return this.coachAttendanceRepository.attending(agendaId);
    }

    @Override
    public List<SetAttendanceParticipantUserModel> notAttending(int agendaId) {
        return this.coachAttendanceRepository.notAttending(agendaId);
    }

    @Override
    public Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean isIll, boolean isInjured) {
        return this.coachAttendanceRepository.setAttendance(agendaId, userId, attendance, isIll, isInjured);
    }

    /**
     * Same repository and same calling thread as attending(int), with the query passed through
     * unchanged.
     */
    @Override
    public List<SetAttendanceParticipantUserModel> attending(int agendaId, String query) {
        return coachAttendanceRepository.attending(agendaId, query);

    }

    @Override
    public List<SetAttendanceParticipantUserModel> notAttending(int agendaId, String query) {
        return coachAttendanceRepository.notAttending(agendaId, query);
    }

    @Override
    public AttendanceStatistics getStatistics(int agendaId) {
        // Statistics come straight from the repository for this agenda and are fetched again on
        // every call.
        return coachAttendanceRepository.getStatistics(agendaId);
    }
}
