/*
 * Declares Retrofit calls for user data: reading the signed-in user, paging through club members
 * filtered by role and squad, reading and updating athlete details, and uploading a picture. GET
 * calls return parsed models through an RxJava Maybe. POST calls take a RequestBody built by the
 * caller and hand back the raw ResponseBody for the caller to read.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.user.User;

public interface UserEndpoints {
    @GET("me")
    @Headers("content-type: application/json")
    Maybe<User> getSelf();

    /**
     * The include list asks the server to embed each user's current club roles and club
     * membership. role_ids[] is repeated once per list element, and limit and page select the
     * slice returned inside the paged root.
     */
    @GET("club-users?include=current_club_roles,current_club_user")
    @Headers("content-type: application/json")
    Maybe<RowersResponseRoot<List<User>>> getUsersByRole(@Query("club_id") int clubId, @Query("query") String query, @Query("role_ids[]") List<Integer> roleIds, @Query("limit") int limit, @Query("page") int page);

    /**
     * Works like the role search but adds squad_ids[], also repeated per element, to narrow the
     * members returned.
     */
    @GET("club-users?include=current_club_roles,current_club_user")
    @Headers("content-type: application/json")
    Maybe<RowersResponseRoot<List<User>>> getUsersByRoleAndSuad(@Query("club_id") int clubId, @Query("query") String query, @Query("squad_ids[]") List<Integer> squadIds, @Query("role_ids[]") List<Integer> roleIds, @Query("limit") int limit, @Query("page") int page);

    /**
     * The path id picks the athlete, and the include list embeds the user's latest stats and their
     * club memberships with each club.
     */
    @GET("athlete-details/{id}?include=user.last_user_stat,user.user_clubs.club")
    @Headers("content-type: application/json")
    Maybe<AthleteDetails> getAthleteDetails(@Path("id") int id, @Query("club_id") int clubId);

    @POST("update-picture")
    Maybe<ResponseBody> uploadFile(@Body RequestBody filePart);

    @POST("account-details")
    Maybe<ResponseBody> updateAccountDetails(@Body RequestBody body);

    /**
     * The club travels as a Club-Id header rather than inside the body.
     */
    @POST("athlete-details")
    Maybe<ResponseBody> updateAthleteDetails(@Body RequestBody body, @Header("Club-Id") String clubId);
}
