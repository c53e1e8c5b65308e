package rs.rowe.coremodels.dtos.squads;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.user.Role;

/**
 * How many members of one role a squad has.
 */
public class SquadStatisticsItem implements Serializable {
    private Role role;
    private int count;

    public Role getRole() {
        return role;
    }

    public int getCount() {
        return count;
    }
}
