/*
 * Aggregates one day's summary: health entries per athlete, pie data per sport, headline counts
 * and four DailyAthletesCompletedModel buckets. Every list and bucket is created non-null at
 * construction, so a fresh instance can be filled through its getters or addUserItemModel without
 * setting anything first. The counts are plain stored values. Nothing here recomputes
 * sessionCount, totalAthletes, totalIll or totalInj from the lists, so whoever fills the model
 * keeps them in step.
 */
package rs.rowe.coremodels.model.domain.feed.dailysummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailySummaryModel implements Serializable {
    private List<DailyHealthUserItemModel> healthUserItemModels = new ArrayList<>();
    private int sessionCount;
    private int totalAthletes;
    /**
     * Stored apart from healthUserItemModels. If filled from isIll and isInjured, an entry with
     * status BOTH adds to both totals.
     */
    private int totalIll;
    private int totalInj;
    private List<DailySummarySport> pieData = new ArrayList<>();
    /**
     * Sits beside sessionCount with no link between the two in this class.
     */
    private int sessionsPassed;

    /**
     * All four buckets use the no-argument constructor, so each one's completedSessions is 0 until
     * set; only the field names tell the buckets apart.
     */
    private DailyAthletesCompletedModel completed0 = new DailyAthletesCompletedModel();
    private DailyAthletesCompletedModel completed1 = new DailyAthletesCompletedModel();
    private DailyAthletesCompletedModel completed2 = new DailyAthletesCompletedModel();
    private DailyAthletesCompletedModel completed3Plus = new DailyAthletesCompletedModel();

    public DailySummaryModel(){

    }

    public List<DailyHealthUserItemModel> getHealthUserItemModels() {
        return healthUserItemModels;
    }

    public void setHealthUserItemModels(List<DailyHealthUserItemModel> healthUserItemModels) {
        this.healthUserItemModels = healthUserItemModels;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public int getTotalAthletes() {
        return totalAthletes;
    }

    public void setTotalAthletes(int totalAthletes) {
        this.totalAthletes = totalAthletes;
    }

    public int getTotalIll() {
        return totalIll;
    }

    public void setTotalIll(int totalIll) {
        this.totalIll = totalIll;
    }

    public int getTotalInj() {
        return totalInj;
    }

    public void setTotalInj(int totalInj) {
        this.totalInj = totalInj;
    }

    public List<DailySummarySport> getPieData() {
        return pieData;
    }

    public void setPieData(List<DailySummarySport> pieData) {
        this.pieData = pieData;
    }

    public DailyAthletesCompletedModel getCompleted0() {
        return completed0;
    }

    public void setCompleted0(DailyAthletesCompletedModel completed0) {
        this.completed0 = completed0;
    }

    public DailyAthletesCompletedModel getCompleted1() {
        return completed1;
    }

    public void setCompleted1(DailyAthletesCompletedModel completed1) {
        this.completed1 = completed1;
    }

    public DailyAthletesCompletedModel getCompleted2() {
        return completed2;
    }

    public void setCompleted2(DailyAthletesCompletedModel completed2) {
        this.completed2 = completed2;
    }

    public DailyAthletesCompletedModel getCompleted3Plus() {
        return completed3Plus;
    }

    public void setCompleted3Plus(DailyAthletesCompletedModel completed3Plus) {
        this.completed3Plus = completed3Plus;
    }

    /**
     * Appends to whatever list the getter returns. After setHealthUserItemModels the item goes to
     * the replacement list, and a null replacement makes this throw.
     */
    public void addUserItemModel(DailyHealthUserItemModel item){
        getHealthUserItemModels().add(item);
    }

    public int getSessionsPassed() {
        return sessionsPassed;
    }

    public void setSessionsPassed(int sessionsPassed) {
        this.sessionsPassed = sessionsPassed;
    }
}
