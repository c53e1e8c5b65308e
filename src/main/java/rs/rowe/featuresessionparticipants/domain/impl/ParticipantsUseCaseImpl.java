/*
 * Implements IParticipantsUseCase by passing each call straight to a repository. Agenda
 * participant lists come from IAgendaRepository, and club membership comes from
 * IClubUserRepository.
 */
package rs.rowe.featuresessionparticipants.domain.impl;

import java.util.List;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessionparticipants.domain.IParticipantsUseCase;

public class ParticipantsUseCaseImpl implements IParticipantsUseCase {

    private final IAgendaRepository agendaRepository;
    private final IClubUserRepository clubUserRepository;

    public ParticipantsUseCaseImpl(IAgendaRepository agendaRepository, IClubUserRepository clubUserRepository) {
        this.agendaRepository = agendaRepository;
        this.clubUserRepository = clubUserRepository;
    }

    @Override
    public List<SessionParticipantViewModel> sessionAthleteParticipants(int sessionId) {
        // The second argument is always an empty string here, so callers of this use case cannot
        // pass a value of their own.
        return agendaRepository.sessionAthleteParticipants(sessionId, "");
    }

    @Override
    public List<SessionParticipantViewModel> sessionCoachParticipants(int sessionId) {
        return agendaRepository.sessionCoachParticipants(sessionId, "");
    }

    @Override
    public List<SessionParticipantViewModel> sessionAllParticipants(int agendaId) {
        return agendaRepository.sessionAllParticipants(agendaId);
    }

    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        return clubUserRepository.getClubUser(userId, clubId);
    }
}
