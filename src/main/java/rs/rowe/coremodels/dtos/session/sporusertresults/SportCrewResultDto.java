/*
 * Holds the crew results for one sport of a session: an id and name plus two wrapped lists of
 * CrewDto. The lists cover the regular crews and the seat racing parent crews.
 */
package rs.rowe.coremodels.dtos.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewDto;

/**
 * The crews' results of one sport of a session.
 */
public class SportCrewResultDto implements Serializable {
    /**
     * The id is a String here, not an int, so compare it with equals and not with ==.
     */
    private String id;
    private String name;
    private DataObjectDto<List<CrewDto>> crews;
    /**
     * Read from "seat_racing_parent_crews", using the same CrewDto type as crews, so both lists
     * can be handled by one code path.
     */
    @SerializedName("seat_racing_parent_crews")
    private DataObjectDto<List<CrewDto>> seatRacingCrews;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DataObjectDto<List<CrewDto>> getCrews() {
        return crews;
    }

    public DataObjectDto<List<CrewDto>> getSeatRacingCrews() {
        return seatRacingCrews;
    }
}
