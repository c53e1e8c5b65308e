/*
 * Stores an athlete entry in Realm, keyed by a string guid rather than by the athlete id.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class GroupAthlete extends RealmObject implements Serializable {

    /**
     * The guid is the primary key and has no SerializedName, while the JSON key id fills athleteId
     * instead.
     */
    @PrimaryKey
    String guid;

    @SerializedName("id")
    private int athleteId;

    /**
     * These fields have no SerializedName, so by default Gson reads them under their field names.
     */
    private String fullName;

    private String pictureUrl;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getAthleteId() {
        return athleteId;
    }

    public void setAthleteId(int athleteId) {
        this.athleteId = athleteId;
    }
}
