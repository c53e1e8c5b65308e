/*
 * Realm entity for one seat in a piece crew: a user id at a position, plus display copies of the
 * user's name and image and the group the seat belongs to.
 */
package rs.rowe.coremodels.model.realm.session.structure.picecrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A seat in a piece crew. The full name and image are flattened from the user.
 */
public class PieceCrewUsers extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with the same id replaces the
     * seat.
     */
    @PrimaryKey
    private int id;
    /**
     * image and fullName have no JSON key annotation, so they come from keys named like the
     * fields; they are stored copies and do not follow later changes to the user.
     */
    private String image;
    private String fullName;
    @SerializedName("position")
    private int position;
    /**
     * A plain int with no link to a User row; 0 when the JSON lacks it.
     */
    @SerializedName("user_id")
    private int userId;
    private String groupName;
    /**
     * Held as a number only, so Realm does not tie it to any crew object.
     */
    @SerializedName("crew_id")
    private int crewId;
    private int groupId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
