/*
 * A plain serializable seat record filled by Gson and not persisted by Realm, linking a crew, a
 * user and a position. Only crew_id and user_id carry @SerializedName. groupId, groupName,
 * firstName, lastName and image match only their exact camelCase names, so snake_case keys such as
 * first_name would leave them null or 0.
 */
package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A seat in a crew of the session files. Names and image are flattened from the user.
 */
public class FileCrewUsers implements Serializable {

    private int id;
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("user_id")
    private int userId;
    /**
     * Primitive int, so a missing value reads as 0; nothing here checks that seats within one crew
     * are distinct.
     */
    private int position;
    private int groupId;
    private String groupName;
    private String firstName;
    private String lastName;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
