/*
 * Declares Retrofit calls for training score reports. Each is sent as a form-encoded POST:
 * athlete, date range and grouping travel as form fields, and the JSON reply is parsed into a
 * report model emitted through an RxJava Maybe. Both calls share the accept-content header and the
 * start_date, end_date and group_by fields, which are passed through as the given strings.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReportRoot;

public interface TrainingScoresEndpoints {
    /**
     * Returns the overall score report for one athlete across the given date range, grouped by the
     * group_by value.
     */
    @POST("training-score-report")
    @Headers("accept-content: application/json")
    @FormUrlEncoded
    Maybe<TrainingScoreReport> getTrainingScoreReportForAthlete(@Field("athlete_id") int athleteId,
                                                            @Field("start_date") String start_date,
                                                            @Field("end_date") String end_date,
                                                            @Field("group_by") String group_by);

    /**
     * The include=hr_zones query is fixed in the path, so the reply embeds heart-rate zone data.
     * score_id picks which score to break down and is sent alongside the same date and grouping
     * fields.
     */
    @POST("training-performance-report?include=hr_zones")
    @Headers("accept-content: application/json")
    @FormUrlEncoded
    Maybe<HrDistributionTrainingPerformanceReportRoot> getHrDistributionTrainingPerformanceReport(@Field("athlete_id") int athleteId,
                                                                                    @Field("score_id") int id,
                                                                                    @Field("start_date") String start_date,
                                                                                    @Field("end_date") String end_date,
                                                                                    @Field("group_by") String group_by);
}
