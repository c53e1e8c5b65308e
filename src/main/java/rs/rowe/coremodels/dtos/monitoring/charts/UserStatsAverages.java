/*
 * Bundles three views of morning monitoring for one user: the latest entry, the one before it, and
 * a MorningMonitoringMean of averages. Gson fills them from the keys on each field. Any of the
 * three is null when its key is absent.
 */
package rs.rowe.coremodels.dtos.monitoring.charts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;

public class UserStatsAverages implements Serializable {
	@SerializedName("user_stats")
	private MorningMonitoring userStats;
	@SerializedName("previous_user_stats")
	private MorningMonitoring previousUserStats;
	/**
	 * Unlike the other two fields, this one is the Float-based mean type rather than a single
	 * MorningMonitoring entry.
	 */
	@SerializedName("average_user_stats")
	private MorningMonitoringMean averageUserStats;

	public MorningMonitoring getUserStats() {
		return userStats;
	}

	public void setUserStats(MorningMonitoring userStats) {
		this.userStats = userStats;
	}

	public MorningMonitoring getPreviousUserStats() {
		return previousUserStats;
	}

	public void setPreviousUserStats(MorningMonitoring previousUserStats) {
		this.previousUserStats = previousUserStats;
	}

	public MorningMonitoringMean getAverageUserStats() {
		return averageUserStats;
	}

	public void setAverageUserStats(MorningMonitoringMean averageUserStats) {
		this.averageUserStats = averageUserStats;
	}
}
