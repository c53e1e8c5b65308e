/*
 * Describes one athlete's entry in a daily health summary: id, name, picture, an ill, injured or
 * both status, and two lists of status texts. The boolean helpers derive answers from these fields
 * for filtering, with BOTH treated as ill and injured at once.
 */
package rs.rowe.coremodels.model.domain.feed.dailysummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyHealthUserItemModel implements Serializable {
    private EHealthStatus healthStatus;
    private String picture;
    private String fullname;
    private int id;
    /**
     * Both lists start empty rather than null, but the setters accept null.
     */
    private List<String> illStatuses = new ArrayList<>();
    private List<String> injuredStatuses = new ArrayList<>();

    public DailyHealthUserItemModel(){

    }


    public EHealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(EHealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getIllStatuses() {
        return illStatuses;
    }

    public void setIllStatuses(List<String> illStatuses) {
        this.illStatuses = illStatuses;
    }

    public List<String> getInjuredStatuses() {
        return injuredStatuses;
    }

    public void setInjuredStatuses(List<String> injuredStatuses) {
        this.injuredStatuses = injuredStatuses;
    }

    /**
     * BOTH counts as ill and as injured, so an athlete with BOTH passes both checks. healthStatus
     * must be set first, since a null status throws NullPointerException.
     */
    public boolean isIll() {
        return healthStatus.equals(EHealthStatus.ILL) || healthStatus.equals(EHealthStatus.BOTH);
    }

    public boolean isInjured() {
        return healthStatus.equals(EHealthStatus.INJURED) || healthStatus.equals(EHealthStatus.BOTH);
    }

    public enum EHealthStatus {
        ILL, INJURED, BOTH
    }

    /**
     * Case-insensitive substring match on fullname: query "ann" matches a name containing "Ann"
     * anywhere. An empty query matches any name, and a null fullname or query throws.
     */
    public boolean query(String query){
        return getFullname().toLowerCase().contains(query.toLowerCase());
    }

    /**
     * Null-safe: a list set to null reads as having no statuses, the same as an empty list.
     */
    public boolean hasIllStatuses(){
        return illStatuses != null && illStatuses.size() > 0;
    }

    public boolean hasInjuredStatuses(){
        return injuredStatuses != null && injuredStatuses.size() > 0;
    }
}
