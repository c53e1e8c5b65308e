/*
 * Carries one day of an athlete's monitoring entries, filled by Gson from the keys on each field
 * and held in ChartStats' daily list. Every value is a boxed type or a list, so a key missing from
 * the JSON leaves null rather than zero or false. That lets callers tell an unrecorded reading
 * from a recorded zero.
 */
package rs.rowe.coremodels.dtos.monitoring.charts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;

public class DailyData implements Serializable {
	/**
	 * Readings are Integer rather than int so that an absent value stays null. Unboxing one into
	 * an int without a check throws NullPointerException.
	 */
	@SerializedName("waking_hr")
	private Integer wakingHr;

	@SerializedName("standing_hr")
	private Integer standingHr;

	@SerializedName("sleep_quality")
	private Integer sleepQuality;

	@SerializedName("percived_shape")
	private Integer percivedShape;

	@SerializedName("yesterday_training")
	private Integer yesterdayTraining;

	/**
	 * The three health flags are separate fields, and nothing here keeps them mutually exclusive.
	 * Each may be null when not sent.
	 */
	@SerializedName("healthy")
	private Boolean healthy;

	@SerializedName("ill")
	private Boolean ill;
	
	@SerializedName("injured")
	private Boolean injured;

	/**
	 * Stays null when no weight was sent. ChartStats keeps its average of these in a Float as
	 * well.
	 */
	@SerializedName("weight")
	private Float weight;

	@SerializedName("hydration")
	private Hydration hydration;

	private DateTime date;

	@SerializedName("athlete_entered_monitoring")
	private Boolean athleteEnteredMonitoring;
	
	/**
	 * An Integer here, while ChartStats holds the matching average as a String.
	 */
	@SerializedName("sleep_time")
	private Integer sleepTime;
	
	/**
	 * This list and the two below stay null when their keys are absent, so check before iterating.
	 */
	@SerializedName("health_additional_types")
	private List<HealthAdditionalType> healthAdditionalTypes;
	
	@SerializedName("low_sleep_quality_types")
	private List<LowSleepQualityType> lowSleepQualityTypes;
	
	@SerializedName("low_percived_shape_types")
	private List<LowPercivedShapeType> lowPercivedShapeTypes;
	
	@SerializedName("today_training")
	private Integer todayTraining;
	
	/**
	 * Nullable like the other readings; Semaphore carries a separate traffic-light item for
	 * temperature.
	 */
	@SerializedName("temperature")
	private Float temperature;
	
	public Integer getSleepTime() {
		return sleepTime;
	}

	public void setSleepTime(Integer sleepTime) {
		this.sleepTime = sleepTime;
	}

	/**
	 * ChartStats matches days by the date part of this value in its own zone. Changing the zone of
	 * a stored DateTime can move an entry to a different calendar day.
	 */
	public DateTime getDate() {
		return date;
	}

	public void setDate(DateTime date) {
		this.date = date;
	}

	public Boolean getAthleteEnteredMonitoring() {
		return athleteEnteredMonitoring;
	}

	public void setAthleteEnteredMonitoring(Boolean athleteEnteredMonitoring) {
		this.athleteEnteredMonitoring = athleteEnteredMonitoring;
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

	public Float getWeight() {
		return weight;
	}

	public void setWeight(Float weight) {
		this.weight = weight;
	}

	public Integer getWakingHr() {
		return wakingHr;
	}

	public void setWakingHr(Integer wakingHr) {
		this.wakingHr = wakingHr;
	}

	public Boolean getHealthy() {
		return healthy;
	}

	public void setHealthy(Boolean healthy) {
		this.healthy = healthy;
	}

	public Boolean getIll() {
		return ill;
	}

	public void setIll(Boolean ill) {
		this.ill = ill;
	}

	public Boolean getInjured() {
		return injured;
	}

	public void setInjured(Boolean injured) {
		this.injured = injured;
	}

	public Hydration getHydration() {
		return hydration;
	}

	public void setHydration(Hydration hydration) {
		this.hydration = hydration;
	}

	public Integer getYesterdayTraining() {
		return yesterdayTraining;
	}

	public void setYesterdayTraining(Integer yesterdayTraining) {
		this.yesterdayTraining = yesterdayTraining;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes made through it change this
	 * object.
	 */
	public List<HealthAdditionalType> getHealthAdditionalTypes() {
		return healthAdditionalTypes;
	}

	public void setHealthAdditionalTypes(
			List<HealthAdditionalType> healthAdditionalTypes) {
		this.healthAdditionalTypes = healthAdditionalTypes;
	}


	public List<LowSleepQualityType> getLowSleepQualityTypes() {
		return lowSleepQualityTypes;
	}

	public void setLowSleepQualityTypes(
			List<LowSleepQualityType> lowSleepQualityTypes) {
		this.lowSleepQualityTypes = lowSleepQualityTypes;
	}

	public List<LowPercivedShapeType> getLowPercivedShapeTypes() {
		return lowPercivedShapeTypes;
	}

	public void setLowPercivedShapeTypes(
			List<LowPercivedShapeType> lowPercivedShapeTypes) {
		this.lowPercivedShapeTypes = lowPercivedShapeTypes;
	}

	public Integer getTodayTraining() {
		return todayTraining;
	}

	public void setTodayTraining(Integer todayTraining) {
		this.todayTraining = todayTraining;
	}

	public Float getTemperature() {
		return temperature;
	}

	public void setTemperature(Float temperature) {
		this.temperature = temperature;
	}
	
}
