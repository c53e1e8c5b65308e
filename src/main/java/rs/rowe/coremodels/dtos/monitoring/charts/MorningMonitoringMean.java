/*
 * Holds averaged morning-monitoring values, filled by Gson from the snake_case keys on each field
 * and carried as the average in UserStatsAverages. Heart rates, sleep quality, perceived shape and
 * yesterday's training are Float means. DailyData holds the same readings as Integer. The health
 * flags are primitive booleans, while sleep time stays an Integer and height appears only in this
 * type. Two Java names differ from their JSON keys, so the keys, not the Java names, must stay
 * fixed when renaming.
 */
package rs.rowe.coremodels.dtos.monitoring.charts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;

public class MorningMonitoringMean implements Serializable {

	/**
	 * Uses java.util.Date, not the Joda DateTime of DailyData. Comparing the two needs an explicit
	 * conversion.
	 */
	@SerializedName("date")
	private Date date;
	@SerializedName("weight")
	private Float weight;
	@SerializedName("height")
	private Float height;
	/**
	 * Primitive booleans read false when a key is absent, so a missing flag looks the same as a
	 * recorded false. In DailyData the same flags are nullable Booleans.
	 */
	@SerializedName("healthy")
	private boolean healthy;
	@SerializedName("injured")
	private boolean injured;
	@SerializedName("ill")
	private boolean ill;
	/**
	 * Float lets a mean keep its fraction, for example a waking heart rate of 58.5 where a
	 * DailyData entry holds 58 or 59.
	 */
	@SerializedName("waking_hr")
	private Float wakingHr;
	@SerializedName("standing_hr")
	private Float standingHr;
	@SerializedName("sleep_quality")
	private Float sleepQuality;
	@SerializedName("percived_shape")
	private Float percivedShape;
	/**
	 * An Integer among Float means, so a fractional sleep_time value such as 7.5 fails Gson's
	 * integer parsing instead of being kept.
	 */
	@SerializedName("sleep_time")
	private Integer sleepTime;
	@SerializedName("yesterday_training")
	private Float yesterdayTraining;
	/**
	 * The Java name differs from the health_additional_types key it maps to. The accessors follow
	 * the Java name.
	 */
	@SerializedName("health_additional_types")
	private List<HealthAdditionalType> addintionalTypes;
	@SerializedName("hydration")
	private Hydration hydration;
	
	@SerializedName("low_sleep_quality_types")
	private List<LowSleepQualityType> lowSleepQualityTypes;
	/**
	 * The field name is singular, but it holds a list and maps to the plural JSON key.
	 */
	@SerializedName("low_percived_shape_types")
	private List<LowPercivedShapeType> lowPercivedShapeType;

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

	public Float getWakingHr() {
		return wakingHr;
	}

	public void setWakingHr(Float wakingHr) {
		this.wakingHr = wakingHr;
	}

	public Float getStandingHr() {
		return standingHr;
	}

	public void setStandingHr(Float standingHr) {
		this.standingHr = standingHr;
	}

	public Float getSleepQuality() {
		return sleepQuality;
	}

	public void setSleepQuality(Float sleepQuality) {
		this.sleepQuality = sleepQuality;
	}

	public Float getPercivedShape() {
		return percivedShape;
	}

	public void setPercivedShape(Float percivedShape) {
		this.percivedShape = percivedShape;
	}

	public Float getYesterdayTraining() {
		return yesterdayTraining;
	}

	public void setYesterdayTraining(Float yesterdayTraining) {
		this.yesterdayTraining = yesterdayTraining;
	}

	public Integer getSleepTime() {
		return sleepTime;
	}

	public void setSleepTime(Integer sleepTime) {
		this.sleepTime = sleepTime;
	}

	public Hydration getHydration() {
		return hydration;
	}

	public void setHydration(Hydration hydration) {
		this.hydration = hydration;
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

	public void setLowSleepQualityTypes(
			List<LowSleepQualityType> lowSleepQualityTypes) {
		this.lowSleepQualityTypes = lowSleepQualityTypes;
	}

	public List<LowPercivedShapeType> getLowPercivedShapeType() {
		return lowPercivedShapeType;
	}

	public void setLowPercivedShapeType(
			List<LowPercivedShapeType> lowPercivedShapeType) {
		this.lowPercivedShapeType = lowPercivedShapeType;
	}

}
