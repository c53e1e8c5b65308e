/*
 * Holds one morning monitoring entry: the date, weight and height, health flags, waking and
 * standing heart rates, and sleep quality and time. It also holds perceived shape, yesterday's
 * training value, temperature, lists of extra health, low-sleep and low-shape types, and
 * hydration. Measurements use boxed Float and Integer, so a missing JSON value stays null instead
 * of becoming 0. The id and the three health flags are primitives and default to 0 and false.
 * getDateTime is the only method with logic.
 */
package rs.rowe.coremodels.dtos.monitoring;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class MorningMonitoring {
    @SerializedName("id")
    private int id;
    /**
     * The date is stored as java.util.Date for Gson. getDateTime derives a Joda view from it on
     * each call instead of keeping a second field.
     */
    @SerializedName("date")
    private Date date;
    @SerializedName("weight")
    private Float weight;
    @SerializedName("height")
    private Float height;
    /**
     * healthy, injured and ill are three independent booleans. Nothing here keeps them consistent,
     * so more than one can be true at once.
     */
    @SerializedName("healthy")
    private boolean healthy;
    @SerializedName("injured")
    private boolean injured;
    @SerializedName("ill")
    private boolean ill;
    /**
     * These boxed Integer values can be null, so unboxing one into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("waking_hr")
    private Integer wakingHr;
    @SerializedName("standing_hr")
    private Integer standingHr;
    @SerializedName("sleep_quality")
    private Integer sleepQuality;
    @SerializedName("sleep_time")
    private Integer sleepTime;
    /**
     * Gson matches the key spelling percived_shape. Changing the string changes which JSON key is
     * read, while the field name can change freely.
     */
    @SerializedName("percived_shape")
    private Integer percivedShape;
    @SerializedName("yesterday_training")
    private Integer yesterdayTraining;
    @SerializedName("temperature")
    private Float temperature;
    /**
     * The field addintionalTypes reads the health_additional_types key, and its getter and setter
     * use the same spelling.
     */
    @SerializedName("health_additional_types")
    private List<HealthAdditionalType> addintionalTypes;
    @SerializedName("low_sleep_quality_types")
    private List<LowSleepQualityType> lowSleepQualityTypes;
    @SerializedName("low_percived_shape_types")
    private List<LowPercivedShapeType> lowPercivedShapeType;
    @SerializedName("hydration")
    private Hydration hydration;

    public Float getTemperature() {
        return temperature;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public List<LowPercivedShapeType> getLowPercivedShapeType() {
        return lowPercivedShapeType;
    }

    public void setLowPercivedShapeType(List<LowPercivedShapeType> lowPercivedShapeType) {
        this.lowPercivedShapeType = lowPercivedShapeType;
    }

    public Integer getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(Integer sleepTime) {
        this.sleepTime = sleepTime;
    }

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

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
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

    public Integer getWakingHr() {
        return wakingHr;
    }

    public void setWakingHr(Integer wakingHr) {
        this.wakingHr = wakingHr;
    }

    public Integer getStandingHr() {
        return standingHr;
    }

    public void setStandingHr(Integer standingHr) {
        this.standingHr = standingHr;
    }

    public Integer getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(Integer sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public Integer getPercivedShape() {
        return percivedShape;
    }

    public void setPercivedShape(Integer percivedShape) {
        this.percivedShape = percivedShape;
    }

    public Integer getYesterdayTraining() {
        return yesterdayTraining;
    }

    public void setYesterdayTraining(Integer yesterdayTraining) {
        this.yesterdayTraining = yesterdayTraining;
    }

    public List<HealthAdditionalType> getAddintionalTypes() {
        return addintionalTypes;
    }

    public void setAddintionalTypes(List<HealthAdditionalType> addintionalTypes) {
        this.addintionalTypes = addintionalTypes;
    }

    public List<LowSleepQualityType> getLowSleepQualityTypes() {
        return lowSleepQualityTypes;
    }

    public void setLowSleepQualityTypes(List<LowSleepQualityType> lowSleepQualityTypes) {
        this.lowSleepQualityTypes = lowSleepQualityTypes;
    }

    public Hydration getHydration() {
        return hydration;
    }

    public void setHydration(Hydration hydration) {
        this.hydration = hydration;
    }

    /**
     * Builds a new DateTime from the stored instant on each call, in the JVM default time zone. It
     * returns null when no date is set, so callers must check. Changing the returned DateTime does
     * not affect the stored date.
     */
    public DateTime getDateTime() {
        // The check is needed because Joda treats new DateTime(null) as the current time, which
        // would silently report now instead of no date.
        if (date != null) {
            return new DateTime(date);
        }
        return null;
    }
}
