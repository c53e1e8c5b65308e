/*
 * Groups one year's heart-rate distribution groups under the year number. The list stays null
 * until setGroups is called, and the setter stores the reference it is given.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution;

import java.io.Serializable;
import java.util.List;

public class HrDistributionTrainingPerformanceYear implements Serializable {
    private int year;
    private List<HrDistributionTrainingPerformanceGroup> groups;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<HrDistributionTrainingPerformanceGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<HrDistributionTrainingPerformanceGroup> groups) {
        this.groups = groups;
    }
}
