/*
 * Links one user to one squad with a Role, carrying both the full Squad and SquadUser objects and
 * their bare ids as Gson maps them. Nothing here ties squadId to the squad object or userId to the
 * user object, because each is set on its own.
 */
package rs.rowe.coremodels.dtos.squads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.user.Role;

public class SquadUserAssignement implements Serializable {

    /**
     * Unannotated, so the keys are "squad" and "user" under Gson's default naming.
     */
    private Squad squad;
    private SquadUser user;
    @SerializedName("role")
    private Role role;
    @SerializedName("squad_id")
    private int squadId;
    @SerializedName("user_id")
    private int userId;

    public Squad getSquad() {
        return squad;
    }

    public void setSquad(Squad squad) {
        this.squad = squad;
    }

    public SquadUser getUser() {
        return user;
    }

    public void setUser(SquadUser user) {
        this.user = user;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public int getSquadId() {
        return squadId;
    }

    public void setSquadId(int squadId) {
        this.squadId = squadId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
