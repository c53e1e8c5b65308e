/*
 * Groups athletes under a completed-sessions value. A count is stored apart from the users list.
 * The list starts empty and count starts at 0, and nothing keeps count equal to users.size().
 */
package rs.rowe.coremodels.model.domain.feed.dailysummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyAthletesCompletedModel implements Serializable {
    private int count;
    private List<DailySummaryUser> users = new ArrayList<>();
    private int completedSessions;

    public DailyAthletesCompletedModel() {
    }

    /**
     * Sets only completedSessions; count stays 0 and users stays empty.
     */
    public DailyAthletesCompletedModel(int sessions) {
        this.completedSessions = sessions;
    }

    public int getCompletedSessions() {
        return completedSessions;
    }

    public void setCompletedSessions(int completedSessions) {
        this.completedSessions = completedSessions;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DailySummaryUser> getUsers() {
        return users;
    }

    public void setUsers(List<DailySummaryUser> users) {
        this.users = users;
    }

}
