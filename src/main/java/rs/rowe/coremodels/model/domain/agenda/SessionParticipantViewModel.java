/*
 * Pairs a User with the role, athlete or coach, that the user has in a session.
 */
package rs.rowe.coremodels.model.domain.agenda;

import rs.rowe.coremodels.model.realm.user.User;

public class SessionParticipantViewModel {

    private ParticipantType participantType;
    private User user;

    /**
     * The only constructor needs both values, but neither argument is checked for null.
     */
    public SessionParticipantViewModel(User user, ParticipantType participantType) {
        this.user = user;
        this.participantType = participantType;
    }

    public ParticipantType getParticipantType() {
        return participantType;
    }

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public enum ParticipantType {
        ATHLETE,
        COACH
    }

}
