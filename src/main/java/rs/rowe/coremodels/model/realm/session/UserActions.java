/*
 * Stores two per-user permission flags, edit and add_all_scores, as a Realm record keyed by id.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class UserActions extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    @SerializedName("edit")
    private boolean edit;
    @SerializedName("add_all_scores")
    private boolean addAllScores;

    public UserActions() { }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isAddAllScores() {
        return addAllScores;
    }

    public void setAddAllScores(boolean addAllScores) {
        this.addAllScores = addAllScores;
    }
}
