/*
 * Declares the Retrofit calls for a club's squads: searching, loading one squad with its members,
 * and creating, editing and deleting squads. Create and edit send a caller-built body and convert
 * the reply back into a Squad.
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

import rs.rowe.coremodels.dtos.squads.Squad;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface SquadsEndpoints {

    // A null term is left out by Retrofit, so the request then carries only club_id.
    @Headers("content-type:application/json")
    @GET("squads")
    Maybe<List<Squad>> listSquads(@Query("club_id") int clubId,
                                           @Query("query") String term);

    // Runs the same search as listSquads but also asks for each squad's squad_users.
    @Headers("content-type:application/json")
    @GET("squads?include=squad_users")
    Maybe<List<Squad>> listSquadsWithUsers(@Query("club_id") int clubId,
                                            @Query("query") String term);

    // The include follows squad_users to each user and then to their last_user_stat, so one call
    // returns the members along with their latest stat.
    @Headers("content-type:application/json")
    @GET("squad?include=squad_users.user.last_user_stat")
    Maybe<Squad> squad(@Query("squad_id") int squadId);

    @Headers({"content-type:application/json", "accept-content:application/json"})
    @POST("create-squad")
    Maybe<Squad> createSquad(@Body RequestBody params);

    @Headers({"content-type:application/json", "accept-content:application/json"})
    @POST("edit-squad")
    Maybe<Squad> editSquad(@Body RequestBody params);

    // Deletion is a form POST carrying both the squad id and the club id, and it returns the raw
    // body.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("delete-squad")
    Maybe<ResponseBody> deleteSquad(@Field("squad_id") int squadId,
                                    @Field("club_id") int clubId);
}
