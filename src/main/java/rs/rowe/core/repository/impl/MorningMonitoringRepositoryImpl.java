/*
 * Wraps the monitoring endpoints so callers pass typed values and get back the server's Maybe
 * streams. Dates are formatted into strings here before they reach the endpoints. A successful
 * result upload is announced on the RxBus so other screens can react. Chart, semaphore and
 * metadata calls go straight to the endpoints unchanged.
 */
package rs.rowe.core.repository.impl;

import com.google.gson.JsonObject;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.busevents.monitoring.MorningMonitoringAddedEvent;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.services.retrofit.MonitoringEndpoints;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;
import rs.rowe.utility.utils.DateUtils;

public class MorningMonitoringRepositoryImpl implements IMorningMonitoringRepository {
    private final MonitoringEndpoints endpoints;

    public MorningMonitoringRepositoryImpl(MonitoringEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public Maybe<List<MorningMonitoring>> getUserStats(int userId, DateTime startDate, DateTime endDate, boolean includeTime) {
        DateTimeFormatter formatter;
        // With includeTime the range is printed with the date-and-time pattern; otherwise only the
        // calendar day is sent. Both bounds always use the same pattern.
        if (includeTime) formatter = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT);
        else formatter = DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT);

        // The same userId fills two endpoint parameters, so callers can only ask for one user's
        // own stats through this method.
        return endpoints.getUserStats(userId, userId, formatter.print(startDate), formatter.print(endDate));
    }

    @Override
    public Maybe<ResponseBody> addResults(int userId, String dateString, JsonObject resultObject) {
        // The result object is sent as its JSON text with an application/json body.
        return endpoints
                .addResults(userId,
                        dateString,
                        RequestBody.create(MediaType.parse("application/json"), resultObject.toString())
                )
                .doOnSuccess(responseBody -> RxBus.get().send(new MorningMonitoringAddedEvent()));
    }

    @Override
    public Maybe<ChartStats> getSingleUserStatsForSemaphore(int clubId, int athleteId, String date) {
        return endpoints.getSingleUserStatsForSemaphore(clubId, athleteId, date);
    }

    @Override
    public Maybe<List<ChartStats>> getUserStatsForSemaphore(int clubId, String date) {
        return endpoints.getUserStatsForSemaphore(clubId, date);
    }

    @Override
    public Maybe<UserStatsAverages> getUserStatsAverages(int userId, DateTime date) {
        // Averages are always asked for a single day, so any time part of date is dropped by the
        // date-only pattern.
        return endpoints.getUserStatsAverages(userId, userId, DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(date));
    }

    @Override
    public Maybe<MonitoringMetadata> getMonitoringMetadata() {
        return endpoints.getUserStatFields();
    }
}
