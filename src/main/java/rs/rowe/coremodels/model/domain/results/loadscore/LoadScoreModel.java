/*
 * Mutable holder that pairs an athlete name with three float load values, each read and written
 * through its own getter and setter with no checks or computation. Unset floats stay 0.0f and an
 * unset name stays null. Unlike the other result models, it does not implement Serializable.
 */
package rs.rowe.coremodels.model.domain.results.loadscore;

public class LoadScoreModel {
    private String athleteName;
    private float ets;
    private float foster;
    private float trimp;

    public String getAthleteName() {
        return athleteName;
    }

    public void setAthleteName(String athleteName) {
        this.athleteName = athleteName;
    }

    public float getEts() {
        return ets;
    }

    public void setEts(float ets) {
        this.ets = ets;
    }

    public float getTrimp() {
        return trimp;
    }

    public void setTrimp(float trimp) {
        this.trimp = trimp;
    }

    public float getFoster() {
        return foster;
    }

    public void setFoster(float foster) {
        this.foster = foster;
    }
}
