/*
 * Holds a membership status as a numeric id and a display name. The constants give ids 0 to 6, and
 * each predicate compares id with one of them. The name plays no part in any check.
 */
package rs.rowe.coremodels.dtos.club;

import java.io.Serializable;

public class UserClubStatusDto implements Serializable {
    public static final int PENDING = 0;
    public static final int APPROVED = 1;
    public static final int REJECTED = 2;
    public static final int LEFT = 3;
    public static final int INVITED = 4;
    public static final int ATHLETE_REJECTED = 5;
    public static final int PENDING_INVITATION = 6;
    /**
     * When the JSON omits id it stays 0, so isPending returns true for it.
     */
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

    /**
     * An id outside 0 to 6 makes every predicate return false.
     */
    public boolean isPending() {
        return id == PENDING;
    }

    public boolean isApproved() {
        return id == APPROVED;
    }

    public boolean isRejected() {
        return id == REJECTED;
    }

    public boolean isLeft() {
        return id == LEFT;
    }

    public boolean isInvited() {
        return id == INVITED;
    }

    public boolean isAthleteRejected() {
        return id == ATHLETE_REJECTED;
    }

    public boolean isPendingInvitation(){
        return id == PENDING_INVITATION;
    }
}
