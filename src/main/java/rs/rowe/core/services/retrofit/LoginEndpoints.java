/*
 * Declares the form-encoded login and forgot-password calls, and both return the raw ResponseBody,
 * so reading a token or message is left to the caller.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface LoginEndpoints {
    // The form field names come from the @Field annotations, not the parameter names, and
    // grant_type is sent as a plain field next to the client id and secret.
    @FormUrlEncoded
    @POST("login")
    Maybe<ResponseBody> login(@Field("username") String username,
                              @Field("password") String password,
                              @Field("client_id") String client_id,
                              @Field("client_secret") String client_secret,
                              @Field("grant_type") String grant_type);

    @FormUrlEncoded
    @POST("forgot-password")
    Maybe<ResponseBody> resetEmail(@Field("email") String email);
}
