/*
 * Declares the Retrofit calls for a club's notifications: reading and saving notification
 * settings, marking all as read, and paging through notifications with their initiators.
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

import rs.rowe.coremodels.dtos.notification.Notification;
import rs.rowe.coremodels.dtos.notification.NotificationSettings;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface NotificationEndpoints {

    @Headers("accept-content:application/json")
    @GET("notifications/settings")
    Maybe<List<NotificationSettings>> getNotificationSettings(@Query("club_id") int club_id);

    // Settings are saved from a caller-built RequestBody, not from NotificationSettings objects,
    // so the caller decides what the posted JSON contains.
    @Headers("content-type:application/json")
    @POST("notifications/settings")
    Maybe<ResponseBody> saveSettings(@Body RequestBody params);

    // The parameter is named id but goes out as the club_id form field.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("notifications/mark-all-as-read")
    Maybe<ResponseBody> markAllAsRead(@Field("club_id") int id);

    // The include limits each initiator to full_name, id and picture, and club_id, page and limit
    // are appended after it as query parameters.
    @Headers("accept-content:application/json")
    @GET("notifications?include=initiator:fields(full_name|id|picture)")
    Maybe<List<Notification>> getNotifications(@Query("club_id") int club_id,
                                               @Query("page") int page, @Query("limit") int limit);
}
