/*
 * Retrofit declarations for crew lists, creating and editing crews, and assigning crews to
 * sessions. The three crew-list GETs share one filter shape: club, session type and limit, plus
 * lists of boat type, gender, age and weight ids. Each returns crews with their members and those
 * members' current club membership. The other calls post either form fields or a caller-built JSON
 * body, and return the raw ResponseBody in an RxJava Maybe.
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
import retrofit2.http.Query;

import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;

public interface CrewEndpoints {

    /**
     * Each list entry becomes its own boat_types[], genders[], ages[] or weights[] query
     * parameter, and Retrofit leaves out a list passed as null.
     */
    @GET("recent-crews?include=crew_users.user.current_club_user")
    @Headers(value = {"content-type: application/json"})
    Maybe<List<Crew>> getRecentCrews(@Query("club_id") int clubId, @Query("session_type") int sessionTypeId, @Query("limit") int limit,
                                     @Query("boat_types[]") List<Integer> boatTypeIds, @Query("genders[]") List<Integer> gendersIds,
                                     @Query("ages[]") List<Integer> agesIds, @Query("weights[]") List<Integer> weightsIds);

    @GET("unassigned-crews?include=crew_users.user.current_club_user")
    @Headers(value = {"content-type: application/json"})
    Maybe<List<Crew>> getUnassignedCrews(@Query("club_id") int clubId, @Query("session_type") int sessionTypeId, @Query("limit") int limit,
                                     @Query("boat_types[]") List<Integer> boatTypeIds, @Query("genders[]") List<Integer> gendersIds,
                                     @Query("ages[]") List<Integer> agesIds, @Query("weights[]") List<Integer> weightsIds);

    /**
     * Bulk assignment takes a prebuilt JSON body, unlike the form-based single
     * assignCrewToSession.
     */
    @Headers(value = {"content-type: application/json"})
    @POST("assign-crews-to-sessions")
    Maybe<ResponseBody> assignCrewsToSessions(@Body RequestBody bodyToSend);

    /**
     * Form variant of crew creation from single ids; createCrew posts to the same path with a JSON
     * body instead.
     */
    @FormUrlEncoded
    @POST("create-crew")
    @Headers(value = {"accept-content: application/json"})
    Maybe<ResponseBody> createDefaultCrew(@Field("club_id") int clubId,
                                  @Field("boat_type") int boatTypeId,
                                  @Field("gender") int genderId,
                                  @Field("age") int age,
                                  @Field("weight") int weight);

    @GET("favourite-crews?include=crew_users.user.current_club_user")
    @Headers(value = {"content-type: application/json"})
    Maybe<List<Crew>> getFavoriteCrews(@Query("club_id") int clubId, @Query("session_type") int sessionTypeId, @Query("limit") int limit,
                                     @Query("boat_types[]") List<Integer> boatTypeIds, @Query("genders[]") List<Integer> gendersIds,
                                     @Query("ages[]") List<Integer> agesIds, @Query("weights[]") List<Integer> weightsIds);

    @FormUrlEncoded
    @POST("assign-crew-to-session")
    Maybe<ResponseBody> assignCrewToSession(@Field("crew_id") Integer crewId,
                                            @Field("event_id") Integer eventId,
                                            @Field("add_athletes") Boolean addAthletes);

    @FormUrlEncoded
    @POST("assign-crew-to-session")
    Maybe<ResponseBody> assignCrewToSession(@Field("crew_id") Integer crewId,
                                            @Field("event_id") Integer eventId,
                                            @Field("piece_id") Integer pieceId,
                                            @Field("add_athletes") Boolean addAthletes);

    /**
     * Sends only the crew and event ids as form fields.
     */
    @FormUrlEncoded
    @POST("assign-athlete-results-to-crew")
    Maybe<ResponseBody> assignImportedFileToCew(@Field("crew_id") Integer crewId,
                                                @Field("event_id") Integer eventId);

    @Headers(value = {"content-type: application/json"})
    @POST("assign-athletes-to-crew")
    Maybe<ResponseBody> assignAthletesToCrew(@Body RequestBody bodyToSend);

    @Headers(value = {"content-type: application/json"})
    @POST("edit-crews")
    Maybe<ResponseBody> editCrews(@Body RequestBody bodyToSend);

    /**
     * The crew id, name and favourite flag all travel in one form.
     */
    @FormUrlEncoded
    @POST("crew-toggle-favourite")
    Maybe<ResponseBody> crewToggleFavourite(@Field("crew_id") Integer crewId, @Field("name") String name, @Field("favourite") Boolean favourite);

    @Headers(value = {"content-type: application/json"})
    @POST("create-crew")
    Maybe<ResponseBody> createCrew(@Body RequestBody bodyToSend);

    @FormUrlEncoded
    @POST("delete-crew")
    Maybe<ResponseBody> deleteCrew(@Field("crew_id") int crewId);

    /**
     * Uses the same update-session path as AgendaEndpoints.update but sends only the session id
     * and crews_published as form fields; the boolean is sent as the text true or false.
     */
    @FormUrlEncoded
    @Headers(value = {"accept-content: application/json"})
    @POST("update-session")
    Maybe<ResponseBody> publishCrew(@Field("id") int sessionId, @Field("crews_published") boolean crewsPublished);
}
