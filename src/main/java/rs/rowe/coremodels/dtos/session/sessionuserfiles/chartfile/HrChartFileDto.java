/*
 * Holds a heart-rate chart file in the same shape as the GPS file: the shared session_info summary
 * plus the list read from the hr_line key.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HrChartFileDto implements Serializable {
    @SerializedName("session_info")
    private SessionInfoDto sessionInfo;
    /**
     * An absent hr_line key leaves positions null, not an empty list.
     */
    @SerializedName("hr_line")
    private List<HrFilePositionDto> positions;

    public SessionInfoDto getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(SessionInfoDto sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public List<HrFilePositionDto> getPositions() {
        return positions;
    }

    public void setPositions(List<HrFilePositionDto> positions) {
        this.positions = positions;
    }
}
