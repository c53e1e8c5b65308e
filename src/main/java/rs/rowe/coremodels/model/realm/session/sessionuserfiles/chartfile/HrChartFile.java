/*
 * Gson target for a heart-rate chart file, pairing a SessionInfo read from "session_info" with the
 * list of HrFilePosition points read from "hr_line".
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HrChartFile implements Serializable {
    @SerializedName("session_info")
    private SessionInfo sessionInfo;
    @SerializedName("hr_line")
    private List<HrFilePosition> positions;

    /**
     * Explicit no-argument constructor, which Gson uses to create the instance before filling its
     * fields.
     */
    public HrChartFile() {
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public List<HrFilePosition> getPositions() {
        return positions;
    }

    public void setPositions(List<HrFilePosition> positions) {
        this.positions = positions;
    }
}
