/*
 * Holds a planned session as read from JSON: its ids, name, planned totals, sport and structure.
 * The structure list arrives wrapped in a DataObjectDto, so callers reach the list through that
 * wrapper. Missing keys leave the ints at 0 and the objects null.
 */
package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.structure.SessionStructureDto;

public class SessionDto implements Serializable {
    private int id;
    @SerializedName("club_id")
    private int clubId;
    private String name;
    /**
     * Planned distance and time are kept as strings, so they need parsing before any numeric use.
     */
    @SerializedName("planned_distance")
    private String plannedDistance;
    @SerializedName("planned_time")
    private String plannedTime;
    private SportDto sport;
    /**
     * Read from the key "structure" into a wrapper holding a list of SessionStructureDto.
     */
    @SerializedName("structure")
    private DataObjectDto<List<SessionStructureDto>> sessionStructures;

    public int getId() {
        return id;
    }

    public int getClubId() {
        return clubId;
    }

    public String getName() {
        return name;
    }

    public String getPlannedDistance() {
        return plannedDistance;
    }

    public String getPlannedTime() {
        return plannedTime;
    }

    public SportDto getSport() {
        return sport;
    }

    public DataObjectDto<List<SessionStructureDto>> getSessionStructures() {
        return sessionStructures;
    }
}
