/*
 * Holds one dated set of a user's stats as Gson maps it to and from JSON. It covers weight and
 * height, three health flags, two heart-rate readings, and integer values keyed sleep_quality,
 * percived_shape and yesterday_training. Each field is tied to its key by @SerializedName and
 * exposed through a plain getter and setter with no checks.
 */
package rs.rowe.coremodels.dtos.squads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class LastUserStat implements Serializable {

    @SerializedName("date")
    private Date date;
    /**
     * healthy, ill and injured are separate primitives that nothing keeps consistent, so all three
     * may be true, or all false, at once; each reads as false when its key is absent.
     */
    @SerializedName("healthy")
    private boolean healthy;
    /**
     * Primitive floats and ints read as 0 when a key is missing, so a 0 height, weight or heart
     * rate may mean no data rather than a real reading.
     */
    @SerializedName("height")
    private float height;
    @SerializedName("id")
    private int id;
    @SerializedName("ill")
    private boolean ill;
    @SerializedName("injured")
    private boolean injured;
    /**
     * The field and its key keep the spelling percived; changing the key string changes which JSON
     * property is read.
     */
    @SerializedName("percived_shape")
    private int percivedShape;
    @SerializedName("sleep_quality")
    private int sleepQuality;
    @SerializedName("standing_hr")
    private int standingHr;
    @SerializedName("waking_hr")
    private int wakingHr;
    @SerializedName("weight")
    private float weight;
    @SerializedName("yesterday_training")
    private int yesterdayTraining;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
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

    public int getWakingHr() {
        return wakingHr;
    }

    public void setWakingHr(int wakingHr) {
        this.wakingHr = wakingHr;
    }

    public int getStandingHr() {
        return standingHr;
    }

    public void setStandingHr(int standingHr) {
        this.standingHr = standingHr;
    }

    public int getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public int getPercivedShape() {
        return percivedShape;
    }

    public void setPercivedShape(int percivedShape) {
        this.percivedShape = percivedShape;
    }

    public int getYesterdayTraining() {
        return yesterdayTraining;
    }

    public void setYesterdayTraining(int yesterdayTraining) {
        this.yesterdayTraining = yesterdayTraining;
    }
}
