/*
 * Declares the Retrofit calls for daily monitoring data: a user's entries over a date range, chart
 * stats for one user or a whole club on one date, saving a day's results, the field metadata, and
 * a user's averages. Dates travel as plain strings, so their format is set wherever callers build
 * them. Reads are converted into monitoring models, while addResults returns the raw response for
 * the caller to check.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface MonitoringEndpoints {

    // Two user ids are sent: user_id fills the path, while rower_id goes out as the user_id query
    // parameter, so (10, 42, start, end) gives
    // user-stats/10?user_id=42&start_date=start&end_date=end.
    @Headers("content-type:application/json")
    @GET("user-stats/{user_id}")
    Maybe<List<MorningMonitoring>> getUserStats(@Path("user_id") int user_id,
                                                @Query("user_id") int rower_id,
                                                @Query("start_date") String start_date,
                                                @Query("end_date") String end_date);

    // This is a form POST used as a read: it returns one ChartStats for a club, user and date,
    // whereas morning-monitoring returns a list for the whole club on a date.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("profile-morning-monitoring")
    Maybe<ChartStats> getSingleUserStatsForSemaphore(@Field("club_id")   int club_id,
                                                     @Field("user_id")   int user_id,
                                                     @Field("date")      String date);

    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("morning-monitoring")
    Maybe<List<ChartStats>> getUserStatsForSemaphore(@Field("club_id") int club_id,
                                                     @Field("date") String date);


    // Both the user and the date are path segments, so the date string is URL-encoded into the
    // path by Retrofit, and the stats themselves travel in the caller-built body.
    @Headers("content-type:application/json")
    @POST("user-stats/{user_id}/{date}")
    Maybe<ResponseBody> addResults(@Path("user_id") int user_id,
                                   @Path("date") String date,
                                   @Body RequestBody params);

    @Headers("content-type:application/json")
    @GET("user-stats-fields")
    Maybe<MonitoringMetadata> getUserStatFields();

    // This uses the same two-id scheme as getUserStats: the path user_id and the user_id query
    // parameter come from separate arguments and may differ.
    @Headers("content-type:application/json")
    @GET("user-stats-averages/{user_id}")
    Maybe<UserStatsAverages> getUserStatsAverages(@Path("user_id") int user_id,
                                                  @Query("user_id") int intentUserId,
                                                  @Query("date") String date);


}
