/*
 * Carries one stat record mapped to and from JSON, with each field bound by Gson's @SerializedName
 * to a snake_case key such as waking_hr. Getters and setters only copy values; no range or
 * consistency check is made, so healthy, injured and ill may all be true at once.
 */
package rs.rowe.coremodels.dtos.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class LastUserStatDto implements Serializable {

    /**
     * The SerializedName strings are the JSON contract: renaming a Java field is harmless, but
     * changing a key string breaks matching with the payload.
     */
    @SerializedName("id")
    private int id;

    /**
     * Unlike the primitive fields, date stays null when its key is absent.
     */
    @SerializedName("date")
    private Date date;

    @SerializedName("weight")
    private float weight;

    @SerializedName("height")
    private float height;

    @SerializedName("healthy")
    private boolean healthy;

    @SerializedName("injured")
    private boolean injured;

    @SerializedName("ill")
    private boolean ill;

    /**
     * A missing numeric key leaves the field at 0, so a stored 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("waking_hr")
    private int wakingHr;

    @SerializedName("standing_hr")
    private int standingHr;

    @SerializedName("sleep_quality")
    private int sleepQuality;

    /**
     * The key string must stay exactly percived_shape to match the payload, whatever the Java
     * field is called.
     */
    @SerializedName("percived_shape")
    private int percivedShape;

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
