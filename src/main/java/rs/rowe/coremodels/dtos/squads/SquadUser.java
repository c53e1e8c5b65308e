/*
 * A squad member as the JSON sends it: id, display name, picture and the member's latest stat
 * record, all read-only.
 */
package rs.rowe.coremodels.dtos.squads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.user.PictureDto;

public class SquadUser implements Serializable {
    private int id;
    @SerializedName("full_name")
    private String fullName;
    private PictureDto picture;
    /**
     * Null when last_user_stat is absent, so callers check it before use.
     */
    @SerializedName("last_user_stat")
    private LastUserStat lastUserStat;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public PictureDto getPicture() {
        return picture;
    }

    public LastUserStat getLastUserStat() {
        return lastUserStat;
    }
}
