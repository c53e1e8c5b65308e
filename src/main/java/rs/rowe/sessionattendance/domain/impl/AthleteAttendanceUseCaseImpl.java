/*
 * Implements the athlete queries by forwarding each call unchanged to the agenda repository.
 * Results, threading and the empty or failing cases are therefore whatever that repository gives.
 */
package rs.rowe.sessionattendance.domain.impl;

import java.util.List;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.sessionattendance.domain.IAthleteAttendanceUseCase;

public class AthleteAttendanceUseCaseImpl implements IAthleteAttendanceUseCase {

    /**
     * The only data source; both queries read from it, and nothing is cached here.
     */
    private final IAgendaRepository agendaRepository;

    public AthleteAttendanceUseCaseImpl(IAgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    @Override
    public List<User> attending(int agendaId) {
        return this.agendaRepository.getAttendingUsers(agendaId);
    }

    @Override
    public List<User> notAttending(int agendaId) {
        return this.agendaRepository.getNotAttendingUsers(agendaId);
    }

}
