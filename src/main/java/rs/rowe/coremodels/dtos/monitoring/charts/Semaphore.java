/*
 * Groups the traffic-light results for one athlete, each a TrafficLightItem read by Gson from the
 * key on its field and reached through ChartStats.getTrafficLights. There are eight slots. Waking
 * heart rate has two of them, one for the raw value and one for its five-day average, and standing
 * heart rate has one keyed against waking heart rate. There is no slot for sleep. A slot whose key
 * is missing from the JSON stays null, so callers check each getter before use.
 */
package rs.rowe.coremodels.dtos.monitoring.charts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Semaphore implements Serializable {
	@SerializedName("waking_hr")
	private TrafficLightItem wakingHr;

	/**
	 * A second waking heart rate item, keyed to the five-day average rather than the single
	 * reading.
	 */
	@SerializedName("waking_hr_average_5_days")
	private TrafficLightItem wakingHrAverage5Days;

	/**
	 * Standing heart rate is sent under a key that relates it to waking heart rate, not as its own
	 * reading.
	 */
	@SerializedName("standing_hr_between_waking_hr")
	private TrafficLightItem standingHrBetweenWakingHr;

	@SerializedName("weight")
	private TrafficLightItem weight;

	@SerializedName("percived_shape")
	private TrafficLightItem percivedShape;

	@SerializedName("hydration")
	private TrafficLightItem hydration;
	
	@SerializedName("today_training")
	private TrafficLightItem todayTraining;
	
	@SerializedName("temperature")
	private TrafficLightItem temperature;

	public TrafficLightItem getWakingHr() {
		return wakingHr;
	}

	public void setWakingHr(TrafficLightItem wakingHr) {
		this.wakingHr = wakingHr;
	}

	public TrafficLightItem getWakingHrAverage5Days() {
		return wakingHrAverage5Days;
	}

	public void setWakingHrAverage5Days(TrafficLightItem wakingHrAverage5Days) {
		this.wakingHrAverage5Days = wakingHrAverage5Days;
	}

	public TrafficLightItem getStandingHrBetweenWakingHr() {
		return standingHrBetweenWakingHr;
	}

	public void setStandingHrBetweenWakingHr(
			TrafficLightItem standingHrBetweenWakingHr) {
		this.standingHrBetweenWakingHr = standingHrBetweenWakingHr;
	}

	public TrafficLightItem getWeight() {
		return weight;
	}

	public void setWeight(TrafficLightItem weight) {
		this.weight = weight;
	}

	public TrafficLightItem getPercivedShape() {
		return percivedShape;
	}

	public void setPercivedShape(TrafficLightItem percivedShape) {
		this.percivedShape = percivedShape;
	}

	public TrafficLightItem getHydration() {
		return hydration;
	}

	public void setHydration(TrafficLightItem hydration) {
		this.hydration = hydration;
	}

	public TrafficLightItem getTodayTraining() {
		return todayTraining;
	}

	public void setTodayTraining(TrafficLightItem todayTraining) {
		this.todayTraining = todayTraining;
	}

	public TrafficLightItem getTemperature() {
		return temperature;
	}

	public void setTemperature(TrafficLightItem temperature) {
		this.temperature = temperature;
	}
	
}
