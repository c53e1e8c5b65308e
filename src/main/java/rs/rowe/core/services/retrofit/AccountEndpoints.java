/*
 * Retrofit declarations for two account calls: registering a device with a JSON body, and changing
 * the password with form fields. Each call returns the raw response body in an RxJava Maybe.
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

public interface AccountEndpoints {
    /**
     * The caller must build the JSON body; the headers only label it.
     */
    @POST("devices/register")
    @Headers(value = {"accept-content: application/json", "content-type: application/json"})
    Maybe<ResponseBody> registerDevice(@Body RequestBody body);

    @POST("change-password")
    @FormUrlEncoded
    Maybe<ResponseBody> changePassword(@Field("old_password") String oldPass,
                                             @Field("password") String newPass,
                                             @Field("password_confirmation") String newPassConfirmation);
}
