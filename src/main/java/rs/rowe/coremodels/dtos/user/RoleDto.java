/*
 * Pairs a role id with its name and answers role questions only by comparing the id against fixed
 * constants; the name is never consulted by the checks.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class RoleDto implements Serializable {

    /**
     * The checks below rely on these exact values, so renumbering a constant changes which ids
     * each check accepts.
     */
    public static final int ROLE_ADMINISTRATOR = 1;
    public static final int ROLE_ATHLETE = 2;
    public static final int ROLE_HEAD_COACH = 3;
    public static final int ROLE_SUPPORT_STAFF = 4;
    public static final int ROLE_CLUB_MANAGER = 5;
    public static final int ROLE_COACH = 6;
    public static final int ROLE_ALUMNI = 7;
    public static final int ROLE_PARENT = 8;
    public static final int ROLE_SELECTOR_RECRUITER = 9;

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

    public boolean isAthlete() {
        return id == ROLE_ATHLETE;
    }

    /**
     * Both coach and head coach count, so id 3 or id 6 returns true.
     */
    public boolean isCoach() {
        return id == ROLE_COACH || id == ROLE_HEAD_COACH;
    }

    public boolean isClubManager() {
        return id == ROLE_CLUB_MANAGER;
    }

}
