/*
 * Holds one imported session file as read from JSON: its name, date, totals, session type and the
 * partner it came from. Fields are only read back through getters, with no setters. Missing keys
 * leave the float totals at 0 and the object fields null.
 */
package rs.rowe.coremodels.dtos.integrationimport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.model.realm.general.SessionType;

/**
 * A session file downloaded from a partner and not yet assigned.
 */
public class ThirdPartySession implements Serializable {
    private long id;
    @SerializedName("session_name")
    private String sessionName;
    @SerializedName("session_date")
    private Date sessionDate;
    @SerializedName("total_distance")
    private float totalDistance;
    @SerializedName("total_time")
    private float totalTime;
    private SessionType type;
    @SerializedName("third_party_type")
    private ThirdPartyType thirdPartyType;

    public long getId() {
        return id;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Date getSessionDate() {
        return sessionDate;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public SessionType getType() {
        return type;
    }

    public ThirdPartyType getThirdPartyType() {
        return thirdPartyType;
    }
}
