/*
 * Gson target for a GPS chart file: the JSON object "session_info" maps to a SessionInfo summary
 * and the array "position" to the list of GpsChartPosition points, both reachable through plain
 * getters and setters.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GpsChartFile implements Serializable {
    @SerializedName("session_info")
    private SessionInfo sessionInfo;
    @SerializedName("position")
    private List<GpsChartPosition> positions;

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public List<GpsChartPosition> getPositions() {
        return positions;
    }

    public void setPositions(List<GpsChartPosition> positions) {
        this.positions = positions;
    }
}
