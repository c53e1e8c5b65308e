/*
 * Realm entity for a text tag tied to an object by id and to a club, with a creation date.
 */
package rs.rowe.coremodels.model.realm.session.tags;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

/**
 * A text tag on an agenda. objectId is the id of the tagged object.
 */
public class Tag extends RealmObject implements Serializable {

    /**
     * There is no primary key, so identical tags are stored as separate rows, and an update-style
     * insert, which needs a primary key, cannot be used for this class.
     */
    @SerializedName("club_id")
    private int clubId;
    @SerializedName("created_at")
    private Date createdAt;
    /**
     * A plain int, not a Realm link; 0 when the JSON lacks it.
     */
    @SerializedName("object_id")
    private int objectId;
    /**
     * Read from tag_text and null when that key is missing.
     */
    @SerializedName("tag_text")
    private String text;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
