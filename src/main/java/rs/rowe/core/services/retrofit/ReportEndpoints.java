/*
 * Declares three report calls, for training summaries, session data and RPE scores. Each one posts
 * a date range and a list of athlete tag ids as a form and converts the reply into a list of
 * report rows.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.RPEReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface ReportEndpoints {

    // Retrofit sends each tag id as a separate athlete_tag_ids[] field, so [4, 9] gives
    // athlete_tag_ids[]=4&athlete_tag_ids[]=9, and no club id is sent with this call.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("training-summary")
    Maybe<List<ProfileTrainingSummary>> getTrainingSummaryReportForAthletes(@Field("start_date") String start_date,
                                                                            @Field("end_date") String end_date,
                                                                            @Field("athlete_tag_ids[]") ArrayList<Integer> tags);

    // Sends the same three fields as the training summary, but posts them to sessions-data-report
    // and converts the reply into EnduranceReport rows.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("sessions-data-report")
    Maybe<List<EnduranceReport>> getEnduranceReportForAthletes(@Field("start_date") String start_date,
                                                               @Field("end_date") String end_date,
                                                               @Field("athlete_tag_ids[]") ArrayList<Integer> tags);

    // This is the only report call here that also sends club_id, alongside the dates and the tag
    // list.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("rpe-report")
    Maybe<List<RPEReport>> getRPEReportForAthletes(@Field("start_date") String start_date,
                                                   @Field("end_date") String end_date,
                                                   @Field("club_id") int club_id,
                                                   @Field("athlete_tag_ids[]") ArrayList<Integer> tags);
}
