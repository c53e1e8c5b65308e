/*
 * One Retrofit call that posts a caller-built body to the summary endpoint; the include list
 * limits the nested ill, injured and completed users to full name, id and picture.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rs.rowe.coremodels.dtos.dailywidget.DailyReportDto;

public interface DailyReportEndpoints {
    @POST("summary?include=health_statuses.ill_users:fields(full_name|id|picture),health_statuses.injured_users:fields(full_name|id|picture),athlete_completed.users:fields(full_name|id|picture)")
    Maybe<List<DailyReportDto>> getDailyReport(@Body RequestBody body);
}
