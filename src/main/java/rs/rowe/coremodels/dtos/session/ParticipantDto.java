/*
 * Holds one event participant as read from or written to JSON by Gson, with each field bound to a
 * snake_case key by @SerializedName. The accessors only read or replace fields. Boxed fields
 * (eventId, userId, rpeScore) stay null when their key is missing, while primitive ones fall back
 * to 0 or false, so for those a missing value and a real zero look the same.
 */
package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.user.UserDto;

/**
 * Session participants DTO object.
 */
public class ParticipantDto implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * Boxed so that an absent or null event_id stays null instead of becoming 0.
     */
    @SerializedName("event_id")
    private Integer eventId;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("user_role_id")
    private int userRoleId;
    @SerializedName("attendance")
    private AttendanceObjectDto attendance;
    @SerializedName("healthy")
    private boolean healthy;
    @SerializedName("injured")
    private boolean injured;
    @SerializedName("ill")
    private boolean ill;
    @SerializedName("edit")
    private boolean edit;
    @SerializedName("add_all_scores")
    private boolean addAllScores;
    /**
     * Null when no score was sent, so "no reading" stays distinct from a score of 0, unlike the
     * primitive flags above.
     */
    @SerializedName("rpe_score")
    private Float rpeScore;

    /**
     * The JSON under user must match the shape of DataObjectDto<UserDto>, not that of a bare
     * UserDto.
     */
    @SerializedName("user")
    private DataObjectDto<UserDto> user;

    public int getId() {
        return id;
    }

    /**
     * Gson fills fields by reflection, not through these setters, so checks added to a setter
     * would not run during parsing.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null when the key was absent; assigning the result to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public AttendanceObjectDto getAttendance() {
        return attendance;
    }

    public void setAttendance(AttendanceObjectDto attendance) {
        this.attendance = attendance;
    }

    public boolean isHealthy() {
        return healthy;
    }

    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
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

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isAddAllScores() {
        return addAllScores;
    }

    public void setAddAllScores(boolean addAllScores) {
        this.addAllScores = addAllScores;
    }

    public Float getRpeScore() {
        return rpeScore;
    }

    public void setRpeScore(Float rpeScore) {
        this.rpeScore = rpeScore;
    }

    public DataObjectDto<UserDto> getUser() {
        return user;
    }

    public void setUser(DataObjectDto<UserDto> user) {
        this.user = user;
    }
}
