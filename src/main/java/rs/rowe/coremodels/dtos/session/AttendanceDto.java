/*
 * Holds the signed-in user's attendance record for one agenda, as read from JSON. It combines the
 * attendance object, the health flags, a role id and an optional RPE score.
 */
package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's attendance of an agenda.
 */
public class AttendanceDto implements Serializable {
    private AttendanceObjectDto attendance;
    private String name;
    /**
     * The healthy, ill and injured flags are separate booleans, and nothing here keeps them
     * mutually exclusive. Each reads false when its key is absent.
     */
    private boolean healthy;
    private boolean ill;
    private boolean injured;
    @SerializedName("role_id")
    private int roleId;
    /**
     * Boxed Float, so this is null when no score is given, unlike the primitive flags that fall
     * back to false.
     */
    @SerializedName("rpe_score")
    private Float rpeScore;

    public AttendanceObjectDto getAttendance() {
        return attendance;
    }

    public String getName() {
        return name;
    }

    public boolean isHealthy() {
        return healthy;
    }

    public boolean isIll() {
        return ill;
    }

    public boolean isInjured() {
        return injured;
    }

    public int getRoleId() {
        return roleId;
    }

    public Float getRpeScore() {
        return rpeScore;
    }
}
