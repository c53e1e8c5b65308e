/*
 * Declares two token calls that return raw responses for the caller to parse: getAuthToken posts
 * with no body to request_token, and loginGarminPush sends the oauth_verifier form field to
 * access_token.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface GarminEndpoints {
    @Headers("content-type:application/json")
    @POST("request_token")
    Maybe<ResponseBody> getAuthToken();

    /*
     * To be used only for Push
     */
    @FormUrlEncoded
    @POST("access_token")
    Maybe<ResponseBody> loginGarminPush(@Field("oauth_verifier") String verifier);
}
