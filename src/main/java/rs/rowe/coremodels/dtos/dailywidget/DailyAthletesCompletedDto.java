package rs.rowe.coremodels.dtos.dailywidget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.realm.user.User;

/**
 * How many athletes completed a number of sessions on the day, and who.
 */
public class DailyAthletesCompletedDto implements Serializable {
    @SerializedName("completed_sessions")
    private int completedSessions;
    private int count;
    private List<User> users;

    public int getCompletedSessions() {
        return completedSessions;
    }

    public int getCount() {
        return count;
    }

    public List<User> getUsers() {
        return users;
    }
}
