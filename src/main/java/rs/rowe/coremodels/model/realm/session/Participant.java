/*
 * Stores one participant row as a Realm object that Gson fills from snake_case keys. It nests the
 * participant's Attendance and also carries its own health flags and rpe score beside the ones
 * inside that Attendance. Role checks read userRoleId through SessionRoleConstants, so isCoach is
 * true for ids 3, 5 and 6, and isAthlete is true only for 2.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.user.User;

/**
 * One participant of an agenda, keyed by id. userRoleId is the participant's role in the
 * session; see SessionRoleConstants. The user is kept only on unmanaged copies.
 */
public class Participant extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    @SerializedName("user_role_id")
    private int userRoleId;
    /**
     * userId and eventId are boxed, so a missing user_id or event_id stays null, and unboxing
     * either into an int throws NullPointerException.
     */
    @SerializedName("user_id")
    private Integer userId;
    private boolean edit;
    /**
     * The roleId and flags of this nested Attendance are separate from this participant's
     * userRoleId and flags; nothing here keeps the two sets in step.
     */
    private Attendance attendance;
    @SerializedName("event_id")
    private Integer eventId;
    @SerializedName("rpe_score")
    private Float rpeScore;
    private boolean injured;
    private boolean ill;
    private boolean healthy;
    @SerializedName("add_all_scores")
    private boolean addAllScores;
    /**
     * Since this field is ignored, userId is the only persisted link to the user.
     */
    @Ignore
    private User user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public Attendance getAttendance() {
        return attendance;
    }

    public void setAttendance(Attendance attendance) {
        this.attendance = attendance;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Float getRpeScore() {
        return rpeScore;
    }

    public void setRpeScore(Float rpeScore) {
        this.rpeScore = rpeScore;
    }

    public boolean isInjured() {
        return injured;
    }

    public void setInjured(boolean injured) {
        this.injured = injured;
    }

    public boolean isIll() {
        return ill;
    }

    public void setIll(boolean ill) {
        this.ill = ill;
    }

    public boolean isHealthy() {
        return healthy;
    }

    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    public boolean isAddAllScores() {
        return addAllScores;
    }

    public void setAddAllScores(boolean addAllScores) {
        this.addAllScores = addAllScores;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isCoach() {
        return SessionRoleConstants.hasCoachPermissions(getUserRoleId());
    }

    public boolean isAthlete() {
        return getUserRoleId() == SessionRoleConstants.ATHLETE;
    }
}
