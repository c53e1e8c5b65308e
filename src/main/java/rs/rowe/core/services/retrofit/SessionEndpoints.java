/*
 * Declares the Retrofit calls that change sessions and events: marking a favourite, setting an RPE
 * score, recording attendance, and creating or updating sessions and events. Attendance, create
 * and update all send a body the caller builds, and every call returns the raw response.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface SessionEndpoints {

    // The path id chooses the favourite session, while the club_id argument is sent in the form
    // under the field name id, together with is_favorite.
    @FormUrlEncoded
    @POST("favorite-sessions/{id}/update")
    Maybe<ResponseBody> setFavourite(@Path("id") int id,
                                     @Field("id") int club_id,
                                     @Field("is_favorite") boolean value);

    // The three form fields tie one RPE score to one event and one user.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("set-rpe-score")
    Maybe<ResponseBody> setRpeScore(@Field("event_id") int event_id,
                                    @Field("rpe_score") int score,
                                    @Field("user_id") int user_id);

    @Headers("content-type:application/json")
    @POST("session-attendance")
    Maybe<ResponseBody> setAttendance(@Body RequestBody params);

    // Sessions and events each have their own create and update paths, all taking an opaque
    // RequestBody, so the JSON they send is shaped wherever the body is built.
    @Headers({"content-type:application/json", "accept-content:application/json"})
    @POST("create-session")
    Maybe<ResponseBody> createSession(@Body RequestBody params);

    @Headers({"content-type:application/json", "accept-content:application/json"})
    @POST("create-event")
    Maybe<ResponseBody> createEvent(@Body RequestBody params);

    @Headers({"content-type:application/json", "accept-content:application/json"})
    @POST("update-session")
    Maybe<ResponseBody> updateSession(@Body RequestBody params);

    @Headers({"content-type:application/json", "accept-content:application/json"})
    @POST("update-event")
    Maybe<ResponseBody> updateEvent(@Body RequestBody params);
}
