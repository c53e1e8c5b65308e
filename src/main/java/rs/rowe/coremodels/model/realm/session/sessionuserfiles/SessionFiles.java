/*
 * Groups a session's crew and user file entries under a guid, and finds one user's entry by id.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;

public class SessionFiles implements Serializable {
    private List<FileCrew> crews;
    private String guid;
    private List<FileUsers> users;

    public List<FileCrew> getCrews() {
        return crews;
    }

    /**
     * Setters require a RealmList, though the fields and getters are typed as plain List.
     */
    public void setCrews(RealmList<FileCrew> crews) {
        this.crews = crews;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<FileUsers> getUsers() {
        return users;
    }

    public void setUsers(RealmList<FileUsers> users) {
        this.users = users;
    }

    /**
     * Linear scan returning the first FileUsers whose getId equals userId, or null when none
     * match; a null users list throws NullPointerException.
     */
    public FileUsers findForUser(int userId) {
        for (FileUsers user : this.users) {
            if (user.getId() == userId)
                return user;
        }
        return null;
    }
}
