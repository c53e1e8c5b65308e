/*
 * Plain mutable holder. Both references start null, and nothing here checks that the user belongs
 * to the participant.
 */
package rs.rowe.coremodels.model.domain;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * A participant of a session together with its user.
 */
public class SetAttendanceParticipantUserModel implements Serializable {
    private Participant participant;
    private User user;

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
