/*
 * Reduces a Role to a single enum value.
 */
package rs.rowe.coremodels.model.domain.squad;

import rs.rowe.coremodels.model.realm.user.Role;

public enum ERoleEnum {
    COACH,
    ATHLETE,
    CLUB_MANAGER,
    ROLE_UNDEFINED;

    /**
     * The checks run coach, athlete, club manager in that order, so a role reporting both coach
     * and athlete maps to COACH. The method never returns null.
     */
    public static ERoleEnum formInt(Role role) {
        if(role.isCoach())return COACH;
        if(role.isAthlete()) return ATHLETE;
        if(role.isClubManager()) return CLUB_MANAGER;
        return  ROLE_UNDEFINED;
    }

    public boolean isAthlete() {
        return equals(ATHLETE);
    }
}
