/*
 * Describes one sport block of a session's results: its name, the sport, the linked session
 * structure id and the users with their results, the users list wrapped in DataObjectDto.
 */
package rs.rowe.coremodels.dtos.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.SportDto;

public class SportResultDto implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("sport")
    private SportDto sport;
    /**
     * No annotation here, so Gson reads this from a key named users, matched by field name under
     * the default policy.
     */
    private DataObjectDto<List<ResultUserDto>> users;
    /**
     * Read as int here, while WaterPieceStructureDto holds the same key as long.
     */
    @SerializedName("session_structure_id")
    private int sessionStructureId;

    public int getSessionStructureId() {
        return sessionStructureId;
    }

    public void setSessionStructureId(int sessionStructureId) {
        this.sessionStructureId = sessionStructureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SportDto getSport() {
        return sport;
    }

    public void setSport(SportDto sport) {
        this.sport = sport;
    }

    public DataObjectDto<List<ResultUserDto>> getUsers() {
        return users;
    }

    public void setUsers(DataObjectDto<List<ResultUserDto>> users) {
        this.users = users;
    }
}
