/*
 * Stores one attendance answer as a Realm object that Gson fills from JSON, with role_id and
 * rpe_score mapped onto roleId and rpeScore. The id doubles as the answer itself: isAttending is
 * true only for id 1, so an id of 2 or any other value reads as not attending. Every role check
 * goes through SessionRoleConstants, so isCoach and hasCoachPermissions give the same answer for
 * every role id.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The current user's attendance answer for an agenda, keyed by id (the attendance kind). roleId
 * is the user's role in the session; see SessionRoleConstants.
 */
public class Attendance extends RealmObject implements Serializable {

    /**
     * Because id is also the primary key, a Realm can hold at most one Attendance per answer
     * value.
     */
    public static final int ATTENDING = 1;
    public static final int NOT_ATTENDING = 2;

    @PrimaryKey
    private int id;
    private String name;
    @SerializedName("role_id")
    private int roleId;
    private boolean injured;
    private boolean healthy;
    private boolean ill;
    @SerializedName("rpe_score")
    private Float rpeScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public boolean isInjured() {
        return injured;
    }

    public void setInjured(boolean injured) {
        this.injured = injured;
    }

    public boolean isHealthy() {
        return healthy;
    }

    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    public boolean isIll() {
        return ill;
    }

    public void setIll(boolean ill) {
        this.ill = ill;
    }

    public Float getRpeScore() {
        return rpeScore;
    }

    public void setRpeScore(Float rpeScore) {
        this.rpeScore = rpeScore;
    }

    public boolean isAttending() {
        return getId() == ATTENDING;
    }

    /**
     * True for role ids 3, 5 and 6; a club manager (5) is therefore both a coach here and
     * isClubManager.
     */
    public boolean isCoach() {
        return SessionRoleConstants.hasCoachPermissions(getRoleId());
    }

    public boolean isAthlete() {
        return getRoleId() == SessionRoleConstants.ATHLETE;
    }

    public boolean isClubManager() {
        return getRoleId() == SessionRoleConstants.CLUB_MANAGER;
    }

    public boolean hasCoachPermissions() {
        return SessionRoleConstants.hasCoachPermissions(getRoleId());
    }
}
