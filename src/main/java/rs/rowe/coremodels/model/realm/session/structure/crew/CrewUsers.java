/*
 * Realm entity for one seat: it ties a user id to a position in a crew and carries display data
 * copied from the user, so the seat can be shown without a User row. isSameUser compares ids only,
 * and the attached User object is never written to Realm.
 */
package rs.rowe.coremodels.model.realm.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.user.User;

/**
 * A seat in a crew: which user sits at which position. The full name and image are flattened
 * from the user; the user object itself is kept only on unmanaged copies.
 */
public class CrewUsers extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with the same id replaces the
     * whole seat.
     */
    @PrimaryKey
    private int id;
    /**
     * groupId and groupName carry no JSON key annotation, so they are read from keys named like
     * the fields unless a naming policy changes that.
     */
    private int groupId;
    private String groupName;
    @SerializedName("position")
    private int position;
    /**
     * A plain int, not a Realm link, so nothing in Realm keeps it in step with a crew object.
     */
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("user_id")
    private int userId;
    /**
     * Stored copies; editing the User later does not change them.
     */
    private String userFullName;
    private String userImage;
    /**
     * Not persisted: the value lives only on this Java instance and reads back as null once the
     * seat is loaded from Realm again.
     */
    @Ignore
    private User user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Compares only the stored userId, not the crew or position. A seat with userId 42 matches 42
     * in any crew, and a seat whose userId was never set matches 0.
     */
    public boolean isSameUser(int userId) {
        return getUserId() == userId;
    }
}
