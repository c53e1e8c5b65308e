/*
 * Serializable row that pairs an athlete name with a float total tonnage, used for one exercise
 * table in SCGroupExerciseModel.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails;

import java.io.Serializable;

public class SCGroupExerciseCell implements Serializable {
    private String athleteName;
    /**
     * Defaults to 0.0f when never set, which reads the same as a real zero total.
     */
    private float totalTonnage;

    public String getAthleteName() {
        return athleteName;
    }

    public void setAthleteName(String athleteName) {
        this.athleteName = athleteName;
    }

    public float getTotalTonnage() {
        return totalTonnage;
    }

    public void setTotalTonnage(float totalTonnage) {
        this.totalTonnage = totalTonnage;
    }
}
