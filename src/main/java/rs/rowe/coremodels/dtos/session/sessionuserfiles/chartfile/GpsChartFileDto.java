/*
 * Holds a GPS chart file as Gson reads it: a session_info summary plus a list of track points,
 * with plain getters and setters.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//gps data file

public class GpsChartFileDto implements Serializable {
    @SerializedName("session_info")
    private SessionInfoDto sessionInfo;
    /**
     * The singular JSON key position fills this plural list; an absent key leaves it null.
     */
    @SerializedName("position")
    private List<GpsChartPositionDto> positions;

    public SessionInfoDto getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(SessionInfoDto sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public List<GpsChartPositionDto> getPositions() {
        return positions;
    }

    public void setPositions(List<GpsChartPositionDto> positions) {
        this.positions = positions;
    }
}
