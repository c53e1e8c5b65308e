/*
 * Declares the morning-monitoring operations the view model depends on: loading an athlete's
 * entries over a date range, posting results for one entry date, and loading monitoring metadata,
 * each returned as an RxJava Maybe.
 */
package rs.rowe.featuremonitoring.domain;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;

public interface IMorningMonitoringUseCase {

    Maybe<List<MorningMonitoring>> getUserStats(int athleteId, DateTime startDate, DateTime endDate);

    Maybe<ResponseBody> addResults(int athleteId, String dateOfEntry, JsonObject jsonBody);

    Maybe<MonitoringMetadata> getMonitoringMetadata();
}
