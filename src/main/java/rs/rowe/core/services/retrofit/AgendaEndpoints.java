/*
 * Retrofit declarations for fetching and changing sessions, modelled as Agenda. The single-session
 * GETs differ only in their include list, which sets which related records the server embeds, from
 * just participants up to crews, results and files. Range queries POST form fields with a club or
 * athlete ids and start and end date strings, and return a RowersResponseRoot wrapping a list.
 * Write calls send a prebuilt RequestBody and return the raw ResponseBody. Each method returns an
 * RxJava Maybe, so no request is made until it is subscribed.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.ArrayList;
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

import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.session.Agenda;

public interface AgendaEndpoints {
    /**
     * The include list adds sport user and crew results, session files and the creator; sessionId
     * fills the {session_id} path segment.
     */
    @GET("session/{session_id}?include=session.structure.pieces.crews.results,session.structure.pieces.crews.crew_users.user,attendance,user_actions,participants.user.current_club_user,statistics,intensities,focuses,tags,club,permissions,sport_user_results,sport_crew_results.crews.pieces,sport_crew_results.crews.crew_users.user,session.structure.athletes,last_modified_by,crews.crew_users.user,session_files,creator")
    @Headers(value = {"content-type: application/json"})
    Maybe<Agenda> getAgendaForAddScores(@Path("session_id") int sessionId);

    /**
     * Embeds crew inventory and piece exercises, but no sport results or session files.
     */
    @GET("session/{session_id}?include=session.structure.pieces.crews.results,session.structure.pieces.crews.inventory,session.structure.pieces.crews.crew_users.user,session.structure.pieces.exercise,session.structure.athletes,user_actions,attendance,participants.user,statistics,intensities,focuses,tags,club,permissions,last_modified_by,crews.crew_users.user,crews.inventory,creator")
    @Headers(value = {"content-type: application/json"})
    Maybe<Agenda> getAgendaForCrews(@Path("session_id") int sessionId);

    /**
     * This is the longest include list here: it adds seat-racing parent and child crews,
     * alternative results and the crews attached to session files.
     */
    @GET("session/{session_id}?include=session.structure.pieces.crews.results,session.structure.pieces.crews.inventory,session.structure.pieces.crews.crew_users.user,session.structure.pieces.exercise,user_actions,attendance,participants.user.current_club_user,statistics,intensities,focuses,tags,club,permissions,sport_user_results,sport_crew_results.crews.results,sport_crew_results.crews.pieces,sport_crew_results.crews.crew_users.user.current_club_user,sport_crew_results.seat_racing_parent_crews.seat_racing_children_crews.pieces,sport_crew_results.seat_racing_parent_crews.seat_racing_children_crews.crew_users.user,alternative_results,session.structure.athletes,last_modified_by,crews.crew_users.user,crews.inventory,session_files.crews.crew_users.user,creator")
    @Headers(value = {"content-type: application/json"})
    Maybe<Agenda> getAgenda(@Path("session_id") int sessionId);

    @FormUrlEncoded
    @POST("agenda?include=intensities,focuses,permissions,attendance,statistics,user_actions,session.structure.pieces,participants,crews.crew_users.user")
    @Headers(value = {"accept-content: application/json"})
    Maybe<RowersResponseRoot<List<Agenda>>> getAgendasForType(@Field("club_id") int clubId,
                                                              @Field("start_date") String dateStart,
                                                              @Field("end_date") String dateEnd,
                                                              @Field("session_types[]") ArrayList<Integer> typeSelection);

    /**
     * Compared with the type query, the URL adds display=my-sessions and a free-form filter field,
     * and leaves out participants and crews.
     */
    @FormUrlEncoded
    @POST("agenda?include=intensities,focuses,permissions,attendance,statistics,session.structure.pieces,user_actions&display=my-sessions")
    @Headers(value = {"accept-content: application/json"})
    Maybe<RowersResponseRoot<List<Agenda>>> getAgendasForCalendar(@Field("club_id") int clubId,
                                                                  @Field("start_date") String dateStart,
                                                                  @Field("end_date") String dateEnd,
                                                                  @Field("filter") String filter);

    /**
     * Lightest single-session fetch: it embeds only participants and their users.
     */
    @GET("session/{session_id}?include=participants.user")
    @Headers(value = {"accept-content: application/json"})
    Maybe<Agenda> getAgendaForParticipants(@Path("session_id") int sessionId);

    /**
     * Uses the type query's include set plus crew members on pieces and the pieces of sport crew
     * results.
     */
    @GET("session/{session_id}?include=intensities,focuses,permissions,attendance,statistics,user_actions,session.structure.pieces.crews.crew_users.user,sport_crew_results.crews.pieces,session.structure.pieces,participants,crews.crew_users.user")
    @Headers(value = {"accept-content: application/json"})
    Maybe<Agenda> getSingleAgendaForCalendar(@Path("session_id") int sessionId);

    /**
     * Like the participants fetch, but one level deeper, adding each user's current_club_user.
     */
    @GET("session/{session_id}?include=participants.user.current_club_user")
    @Headers(value = {"accept-content: application/json"})
    Maybe<Agenda> getSingleSessionForCrewParticipants(@Path("session_id") int sessionId);

    /**
     * Filters by athlete ids instead of a club; order_direction and limit are passed to the server
     * unchanged.
     */
    @FormUrlEncoded
    @POST("agenda?include=attendance,statistics,club")
    @Headers(value = {"accept-content: application/json"})
    Maybe<RowersResponseRoot<List<Agenda>>> getAgendasForTrainingProgram(@Field("athlete_ids[]") List<Integer> athleteIds,
                                                                         @Field("start_date") String dateStart,
                                                                         @Field("end_date") String dateEnd,
                                                                         @Field("order_direction") String orderDirection,
                                                                         @Field("limit") int limit);

    /**
     * Scoped to athlete ids and one one_user_id, whose results and session files are embedded;
     * no_empty_results is sent as an int, and get_direction, order_direction and limit are passed
     * through as given.
     */
    @FormUrlEncoded
    @POST("agenda?include=permissions,attendance,statistics,user_actions,session.structure.pieces,one_user_results,one_user_session_files.user,club")
    @Headers(value = {"accept-content: application/json"})
    Maybe<RowersResponseRoot<List<Agenda>>> getAgendasForFeed(@Field("athlete_ids[]") List<Integer> athleteIds,
                                                              @Field("start_date") String dateStart,
                                                              @Field("end_date") String dateEnd,
                                                              @Field("no_empty_results") int noEmptyResults,
                                                              @Field("get_direction") String getDirection,
                                                              @Field("order_direction") String orderDirection,
                                                              @Field("one_user_id") int oneUserId,
                                                              @Field("limit") int limit);

    /**
     * Club-scoped range query with no session type filter; it also embeds sport crew result crews
     * and session crews.
     */
    @FormUrlEncoded
    @POST("agenda?include=intensities,focuses,permissions,attendance,statistics,session.structure.pieces,user_actions,sport_crew_results.crews,crews")
    @Headers(value = {"accept-content: application/json"})
    Maybe<RowersResponseRoot<List<Agenda>>> getAgendasForImports(@Field("club_id") int clubId,
                                                                 @Field("start_date") String dateStart,
                                                                 @Field("end_date") String dateEnd);

    /**
     * Delete and update post a caller-built body with no content-type header here, so the body's
     * own media type is what the server receives.
     */
    @POST("delete-session")
    Maybe<ResponseBody> delete(@Body RequestBody bodyToSend);

    @POST("update-session")
    Maybe<ResponseBody> update(@Body RequestBody body);

    /**
     * The session id goes into the path and the scores travel in the JSON body.
     */
    @Headers(value = {"accept-content: application/json", "content-type: application/json"})
    @POST("session/{sessionId}/add-scores")
    Maybe<ResponseBody> addScores(@Path("sessionId") int id,  @Body RequestBody body);
}
