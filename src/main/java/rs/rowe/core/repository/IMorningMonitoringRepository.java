/*
 * Morning monitoring: metadata, one user's results over a date range, and per-club semaphore stats
 * for a date. Also gives a user's averages and posts new results.
 */
package rs.rowe.core.repository;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;

public interface IMorningMonitoringRepository {

    Maybe<MonitoringMetadata> getMonitoringMetadata();

    /**
     * includeTime travels with the date range.
     */
    Maybe<List<MorningMonitoring>> getUserStats(int userId, DateTime startDate, DateTime endDate, boolean includeTime);

    /**
     * Semaphore calls take the date as a string, while the other reads use DateTime.
     */
    Maybe<ChartStats> getSingleUserStatsForSemaphore(int clubId, int athleteId, String date);

    Maybe<List<ChartStats>> getUserStatsForSemaphore(int clubId, String date);

    Maybe<UserStatsAverages> getUserStatsAverages(int userId, DateTime date);

    /**
     * Result data goes as a raw JsonObject, with the date and time passed as a string.
     */
    Maybe<ResponseBody> addResults(int userId, String datetime, JsonObject data);
}
