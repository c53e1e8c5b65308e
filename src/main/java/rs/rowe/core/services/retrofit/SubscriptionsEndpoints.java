/*
 * Declares one form POST that asks the server to send the administrator licence notification for a
 * club, given only its club_id, and returns the raw response.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface SubscriptionsEndpoints {

    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("notifications/send-administrator-licence-notification")
    Maybe<ResponseBody> sendAdministratorLicencePrivileges(@Field("club_id") int club_id);
}
