/*
 * Realm-stored membership status identified by a numeric id, with one is* check per status code
 * comparing the id against the matching constant. Because id is the primary key, each code maps to
 * at most one stored status; the name field plays no part in the checks.
 */
package rs.rowe.coremodels.model.realm.club;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class UserClubStatus extends RealmObject implements Serializable {

    /**
     * Codes compared with the id; an id outside 0 to 6 makes every is* check return false.
     */
    public static final int PENDING = 0;
    public static final int APPROVED = 1;
    public static final int REJECTED = 2;
    public static final int LEFT = 3;
    public static final int INVITED = 4;
    public static final int ATHLETE_REJECTED = 5;
    public static final int PENDING_INVITATION = 6;
    @PrimaryKey
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPending() {
        return getId() == PENDING;
    }

    public boolean isApproved() {
        return getId() == APPROVED;
    }

    public boolean isRejected() {
        return getId() == REJECTED;
    }

    public boolean isLeft() {
        return getId() == LEFT;
    }

    public boolean isInvited() {
        return getId() == INVITED;
    }

    public boolean isAthleteRejected() {
        return getId() == ATHLETE_REJECTED;
    }

    public boolean isPendingInvitation() {
        return getId() == PENDING_INVITATION;
    }
}
