/*
 * Pairs a user id with a flag for whether that user is in the squad; the flag starts false and the
 * id starts at 0.
 */
package rs.rowe.coremodels.model.domain.squad.create;

import java.io.Serializable;

public class SquadCreateUser implements Serializable {
    private int userId;
    private boolean inSquad;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isInSquad() {
        return inSquad;
    }

    public void setInSquad(boolean inSquad) {
        this.inSquad = inSquad;
    }
}
