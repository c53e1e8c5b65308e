/*
 * Top-level payload holding the hr_zones list and the nested training report. countItems totals
 * the groups across all years, which is the highest 1-based position the report's index lookups
 * accept.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.realm.general.HrZoneMeta;

public class HrDistributionTrainingPerformanceReportRoot implements Serializable {

    @SerializedName("hr_zones")
    private List<HrZoneMeta> hrZones;

    public List<HrZoneMeta> getHrZones() {
        return hrZones;
    }

    public void setHrZones(List<HrZoneMeta> hrZones) {
        this.hrZones = hrZones;
    }

    /**
     * Throws NullPointerException if the training report or its year list is unset; an empty year
     * list gives 0.
     */
    public int countItems() {
        int count = 0;
        for (HrDistributionTrainingPerformanceYear year : trainingPerformance.getYears()) {
            for (HrDistributionTrainingPerformanceGroup group : year.getGroups()) {
                count++;
            }
        }

        return count;
    }

    public HrDistributionTrainingPerformanceReport getTrainingPerformance() {
        return trainingPerformance;
    }

    public void setTrainingPerformance(HrDistributionTrainingPerformanceReport trainingPerformance) {
        this.trainingPerformance = trainingPerformance;
    }

    private HrDistributionTrainingPerformanceReport trainingPerformance;
}
