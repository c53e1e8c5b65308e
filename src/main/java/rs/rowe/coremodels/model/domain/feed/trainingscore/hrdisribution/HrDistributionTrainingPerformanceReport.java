/*
 * Holds a report's years and finds one group by a 1-based position counted across all years in
 * order. Both lookups try the position in the current year and, when that throws, subtract that
 * year's group count before moving on.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution;

import java.io.Serializable;
import java.util.List;

public class HrDistributionTrainingPerformanceReport  implements Serializable {

    private List<HrDistributionTrainingPerformanceYear> years;

    public List<HrDistributionTrainingPerformanceYear> getYears() {
        return years;
    }

    public void setYears(List<HrDistributionTrainingPerformanceYear> years) {
        this.years = years;
    }

    /**
     * Example: with years of 3 and 2 groups and index 4, get(3) throws in the first year, index
     * becomes 1, and the second year returns get(0). Index 0 or below, or past the total, returns
     * null.
     */
    public HrDistributionTrainingPerformanceGroup getTrainingItemByIndex(int index) {
        for (HrDistributionTrainingPerformanceYear year : years) {
            try {
                HrDistributionTrainingPerformanceGroup group = year.getGroups().get(index - 1);
                return group;
            } catch (Exception e) {
                index -= year.getGroups().size();
            }
        }

        return null;
    }

    /**
     * Walks the years the same way but returns the owning year's number, or -1 when the position
     * is out of range.
     */
    public int getYearByIndex(int index) {
        for (HrDistributionTrainingPerformanceYear year : years) {
            try {
                HrDistributionTrainingPerformanceGroup group = year.getGroups().get(index - 1);
                return year.getYear();
            } catch (Exception e) {
                index -= year.getGroups().size();
            }
        }

        return -1;
    }
}
