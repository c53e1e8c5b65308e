/*
 * Carries one period's heart-rate distribution figures as Gson reads them from JSON: an average,
 * three scores, a total time and time per zone, plus a month-or-week number. It is a plain holder
 * with no logic.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class HrDistributionTrainingPerformanceGroup implements Serializable {

    @SerializedName("avg_p")
    private Float avgP;

    @SerializedName("ets_score")
    private Float etsScore;

    @SerializedName("trimp_score")
    private Float trimpScore;

    @SerializedName("foster_score")
    private Float fosterscore;

    private int monthOrWeek;

    public int getMonthOrWeek() {
        return monthOrWeek;
    }

    public void setMonthOrWeek(int monthOrWeek) {
        this.monthOrWeek = monthOrWeek;
    }

    public Float getAvgP() {
        return avgP;
    }

    public void setAvgP(Float avgP) {
        this.avgP = avgP;
    }

    public Float getEtsScore() {
        return etsScore;
    }

    public void setEtsScore(Float etsScore) {
        this.etsScore = etsScore;
    }

    public Float getTrimpScore() {
        return trimpScore;
    }

    public void setTrimpScore(Float trimpScore) {
        this.trimpScore = trimpScore;
    }

    public Float getFosterscore() {
        return fosterscore;
    }

    public void setFosterscore(Float fosterscore) {
        this.fosterscore = fosterscore;
    }

    public HashMap<Integer, Integer> getHrTimesInZones() {
        return hrTimesInZones;
    }

    public void setHrTimesInZones(HashMap<Integer, Integer> hrTimesInZones) {
        this.hrTimesInZones = hrTimesInZones;
    }

    /**
     * Gson turns the JSON object's string keys into Integer keys, so a key that is not a whole
     * number fails the parse.
     */
    @SerializedName("hr_times_in_zones")
    private HashMap<Integer, Integer> hrTimesInZones;

    /**
     * Primitive float, so a missing total_time reads as 0, while the boxed Float scores stay null
     * when absent.
     */
    @SerializedName("total_time")
    private float totalTime;

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }
}
