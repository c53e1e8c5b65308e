/*
 * Holds one athlete's monitoring chart data as Gson fills it from the snake_case keys on each
 * field: a list of per-day DailyData entries, a Semaphore of traffic-light items, and one average
 * per reading. The two lookup methods search the daily list by calendar day. They differ on a
 * miss: getDailyDataForDate returns an empty DailyData, while getTodaysDaily returns null.
 */
package rs.rowe.coremodels.dtos.monitoring.charts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDate;

import rs.rowe.coremodels.dtos.monitoring.Hydration;

public class ChartStats implements Serializable {
	@SerializedName("daily")
	private List<DailyData> dailyData;

	@SerializedName("traffic_lights")
	private Semaphore trafficLights;

	@SerializedName("athlete_id")
	private int athleteID;

	@SerializedName("athlete_name")
	private String athleteName;

	@SerializedName("avg_waking_hr")
	private int avgWakingHr;

	@SerializedName("avg_standing_hr")
	private int avgStandingHr;

	/**
	 * Average sleep is kept as text, unlike the integer averages beside it, so a caller must parse
	 * it before doing arithmetic.
	 */
	@SerializedName("avg_hours_of_sleep")
	private String avgHoursOfSleep;

	@SerializedName("avg_sleep_quality")
	private int avgSleepQuality;

	@SerializedName("avg_percived_shape")
	private int avgPercivedShape;

	/**
	 * A boxed Float stays null when avg_weight is absent, whereas the int averages read as 0 in
	 * that case, so 0 there cannot be told apart from a missing value.
	 */
	@SerializedName("avg_weight")
	private Float avgWeight;

	@SerializedName("avg_yesterday_training")
	private int avgYesterdayTraining;
	
	@SerializedName("avg_hydration")
	private Hydration avgHydration;
	
	@SerializedName("username")
	private String username;

	private boolean athleteEnteredMonitoring;
	
	public boolean isAthleteEnteredMonitoring() {
		return athleteEnteredMonitoring;
	}

	public void setAthleteEnteredMonitoring(boolean athleteEnteredMonitoring) {
		this.athleteEnteredMonitoring = athleteEnteredMonitoring;
	}
	
	public Hydration getAvgHydration() {
		return avgHydration;
	}

	public void setAvgHydration(Hydration avgHydration) {
		this.avgHydration = avgHydration;
	}

	public List<DailyData> getDailyData() {
		return dailyData;
	}

	public void setDailyData(List<DailyData> dailyData) {
		this.dailyData = dailyData;
	}

	public Semaphore getTrafficLights() {
		return trafficLights;
	}

	public void setTrafficLights(Semaphore trafficLights) {
		this.trafficLights = trafficLights;
	}

	public int getAthleteID() {
		return athleteID;
	}

	public void setAthleteID(int athleteID) {
		this.athleteID = athleteID;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAthleteName() {
		return athleteName;
	}

	public void setAthleteName(String athleteName) {
		this.athleteName = athleteName;
	}

	public int getAvgWakingHr() {
		return avgWakingHr;
	}

	public void setAvgWakingHr(int avgWakingHr) {
		this.avgWakingHr = avgWakingHr;
	}

	public int getAvgStandingHr() {
		return avgStandingHr;
	}

	public void setAvgStandingHr(int avgStandingHr) {
		this.avgStandingHr = avgStandingHr;
	}

	public String getAvgHoursOfSleep() {
		return avgHoursOfSleep;
	}

	public void setAvgHoursOfSleep(String avgHoursOfSleep) {
		this.avgHoursOfSleep = avgHoursOfSleep;
	}

	public int getAvgSleepQuality() {
		return avgSleepQuality;
	}

	public void setAvgSleepQuality(int avgSleepQuality) {
		this.avgSleepQuality = avgSleepQuality;
	}

	public int getAvgPercivedShape() {
		return avgPercivedShape;
	}

	public void setAvgPercivedShape(int avgPercivedShape) {
		this.avgPercivedShape = avgPercivedShape;
	}

	public Float getAvgWeight() {
		return avgWeight;
	}

	public void setAvgWeight(Float avgWeight) {
		this.avgWeight = avgWeight;
	}

	public int getAvgYesterdayTraining() {
		return avgYesterdayTraining;
	}

	public void setAvgYesterdayTraining(int avgYesterdayTraining) {
		this.avgYesterdayTraining = avgYesterdayTraining;
	}

	/**
	 * Scans the daily list from first to last and returns the first entry whose DateTime, reduced
	 * to a date in its own time zone, equals the given date. The list and every entry's date must
	 * be non-null, or the loop throws NullPointerException.
	 */
	public DailyData getDailyDataForDate(LocalDate date) {
		for (DailyData dailyData : this.dailyData) {
			if (dailyData.getDate().toLocalDate().equals(date)) {
				return dailyData;
			}
		}

		// A miss yields a fresh DailyData with every field null, date included, so callers never
		// get null here but must still null-check each getter.
		return new DailyData();
	}

	/**
	 * Takes today from the system clock in the default time zone and scans the list from the end.
	 * If two entries fall on today, the later one in the list wins; for example, with entries Mon,
	 * Tue(a), Tue(b) on a Tuesday it returns Tue(b). A miss returns null, unlike
	 * getDailyDataForDate.
	 */
	public DailyData getTodaysDaily() {
		LocalDate today = new LocalDate();
		
		for (int i = dailyData.size() - 1; i >= 0; i--) {
			DailyData daily = dailyData.get(i);
			if (today.equals(daily.getDate().toLocalDate())) {
				return daily;
			}

		}

		return null;
	}

}
