/*
 * Builds a JSON request for a one-day report and posts it to the daily report endpoint, returning
 * the endpoint's Maybe list.
 */
package rs.rowe.core.repository.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.core.repository.IDailyReportRepository;
import rs.rowe.core.services.retrofit.DailyReportEndpoints;
import rs.rowe.coremodels.dtos.dailywidget.DailyReportDto;
import rs.rowe.utility.utils.DateUtils;

public class IDailyReportRepositoryImpl implements IDailyReportRepository {

    private final DailyReportEndpoints endpoints;

    public IDailyReportRepositoryImpl(DailyReportEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public Maybe<List<DailyReportDto>> getDailyReport(DateTime date, int clubId, int team) {
        JsonObject json = new JsonObject();
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT);
        // start_date and end_date are the same formatted day and period is fixed to day, so each
        // request covers a single date.
        json.addProperty("start_date", formatter.print(date));
        json.addProperty("end_date", formatter.print(date));
        json.addProperty("club_id", clubId);
        json.addProperty("period", "day");

        // A team of 0 or less sends no squad_ids key at all; for team 7 the body gains
        // "squad_ids":[7].
        if(team > 0) {
            JsonArray array = new JsonArray();
            array.add(team);
            json.add("squad_ids", array);
        }

        // The JSON is sent as a raw body with an application/json media type rather than through a
        // converter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return endpoints.getDailyReport(body);
    }
}
