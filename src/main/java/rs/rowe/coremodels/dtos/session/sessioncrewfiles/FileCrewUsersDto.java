/*
 * Holds one crew member's entry in a session's crew files, as read from JSON. It links a crew, a
 * user, a seat position and a group, and carries the full user nested inside a DataObjectDto
 * wrapper. Absent ints read 0.
 */
package rs.rowe.coremodels.dtos.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.user.UserDto;

public class FileCrewUsersDto implements Serializable {
    private int id;
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("user_id")
    private int userId;
    private int position;
    private int groupId;
    private String groupName;
    private DataObjectDto<UserDto> user;

    public int getId() {
        return id;
    }

    public int getCrewId() {
        return crewId;
    }

    public int getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public DataObjectDto<UserDto> getUser() {
        return user;
    }
}
