/*
 * Groups per-user results under one named session structure and sport, and finds the entry for a
 * given user by a linear scan of the users list.
 */
package rs.rowe.coremodels.model.realm.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.user.User;

public class SportResult implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("session_structure_id")
    private int sessionStructureId;

    @SerializedName("sport")
    private Sport sport;

    private List<ResultUser> users;

    public int getSessionStructureId() {
        return sessionStructureId;
    }

    public void setSessionStructureId(int sessionStructureId) {
        this.sessionStructureId = sessionStructureId;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public List<ResultUser> getUsers() {
        return users;
    }

    public void setUsers(List<ResultUser> users) {
        this.users = users;
    }

    /**
     * Delegates to findByUserId with the user's id, and currentUser must not be null.
     */
    public ResultUser findByUser(User currentUser) {
        return this.findByUserId(currentUser.getId());
    }

    /**
     * Returns the first entry whose userId matches, or null when none does. The users list must be
     * set, since a null list throws NullPointerException when iterated.
     */
    public ResultUser findByUserId(int userId) {
        for (ResultUser user: this.getUsers()) {
            if (user.getUserId() == userId) {
                return user;
            }
        }
        return null;
    }
}
