/*
 * Declares the queries a session participants screen needs: athlete, coach or all participants of
 * a session, and one user's membership in a club.
 */
package rs.rowe.featuresessionparticipants.domain;

import java.util.List;

import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public interface IParticipantsUseCase {
    List<SessionParticipantViewModel> sessionAthleteParticipants(int sessionId);
    List<SessionParticipantViewModel> sessionCoachParticipants(int sessionId);
    List<SessionParticipantViewModel> sessionAllParticipants(int sessionId);
    ClubUser getClubUser(int userId, int clubId);
}
