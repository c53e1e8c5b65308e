/*
 * Serializable holder for one lap result: a title, a crew name, a position, a list of segments,
 * and a total with its description. Position and total are kept as strings, so any formatting has
 * to happen before they are set.
 */
package rs.rowe.coremodels.model.domain.results.sessionlap;

import java.io.Serializable;
import java.util.List;

public class LapModel implements Serializable {

    private String title;
    private String crewName;
    private String position;

    /**
     * The field is not transient, so Java serialization of a LapModel succeeds only when this list
     * and every segment in it are themselves serializable.
     */
    private List<LapSegmentModel> segments;

    private String totalValue;

    private String totalDescription;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<LapSegmentModel> getSegments() {
        return segments;
    }

    public void setSegments(List<LapSegmentModel> segments) {
        this.segments = segments;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getTotalDescription() {
        return totalDescription;
    }

    public void setTotalDescription(String totalDescription) {
        this.totalDescription = totalDescription;
    }
}
