/*
 * Id, name and two GMT times for one weight class. gmt_club_score and gmt_global_score map onto
 * boxed Float fields.
 */
package rs.rowe.coremodels.model.domain.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * GMT times of one weight class: the club's own and the world best, in seconds.
 */
public class ClubGMTWeightsSetting implements Serializable {
    private int id;
    private String name;
    /**
     * Boxed Float, so a missing score stays null rather than 0. Unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("gmt_club_score")
    private Float gmtClubScore;
    /**
     * Has a getter but no setter, so only deserialization fills it, unlike the club score.
     */
    @SerializedName("gmt_global_score")
    private Float gmtGlobalScore;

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

    public Float getGmtClubScore() {
        return gmtClubScore;
    }

    public void setGmtClubScore(Float gmtClubScore) {
        this.gmtClubScore = gmtClubScore;
    }

    public Float getGmtGlobalScore() {
        return gmtGlobalScore;
    }
}
