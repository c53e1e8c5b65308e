/*
 * Declares the Retrofit calls that link external activity providers and import their sessions.
 * Providers are connected through form posts carrying a key, code, token or credentials, and each
 * has its own settings post. Disconnecting, connection details and session lists use the provider
 * name as a path segment. Downloaded files are listed, then processed or imported through
 * caller-built bodies, and only getConnectionDetails returns a Call instead of a Maybe.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession;
import rs.rowe.coremodels.model.domain.imports.viewmodel.FloatSessionModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface ThirdPartyEndpoints {

    // Each connect call sends only the value it needs as a form field: a userkey here and an
    // authorization code in the next one.
    @FormUrlEncoded
    @POST("third-party/suunto/connect")
    Maybe<ResponseBody> loginSuunto(@Field("userkey") String key);

    @FormUrlEncoded
    @POST("third-party/polar/connect")
    Maybe<ResponseBody> loginPolar(@Field("code") String code);

    // Username and password are sent as plain form fields, and no header is set, so the content
    // type comes from @FormUrlEncoded.
    @FormUrlEncoded
    @POST("third-party/garmin/connect")
    Maybe<ResponseBody> loginGarmin(@Field("username") String username,
                                    @Field("password") String password);

    @FormUrlEncoded
    @POST("third-party/float/connect")
    Maybe<ResponseBody> loginFloat(@Field("username") String username,
                                   @Field("password") String password);

    // Passes code, scope and state through as form fields; unlike StravaEndpoints.loginStrava,
    // which only asks for an authorization URL, this call posts the result of authorization.
    @FormUrlEncoded
    @POST("third-party/strava/connect")
    Maybe<ResponseBody> loginStrava(@Field("code") final String code,
                         @Field("scope") final String scope,
                         @Field("state") final String state);

    /*
     * To be used only for Push
     */
    @FormUrlEncoded
    @POST("third-party/garmin-push/connect")
    Maybe<ResponseBody> loginGarminPushToRowers(@Field("access_token") String authToken);

    // With no @FormUrlEncoded and no header, the caller's RequestBody keeps its own content type,
    // whether multipart or otherwise.
    @POST("third-party/upload-gps-file")
    Maybe<ResponseBody> uploadGpsFile(@Body RequestBody params);

    // The provider name fills {type}, so "name" gives third-party/name/connection-details, and the
    // Call return lets the caller choose execute or enqueue.
    @GET("third-party/{type}/connection-details")
    @Headers("content-type:application/json")
    Call<ResponseBody> getConnectionDetails(@Path("type") String which);

    // The five settings posts differ only in their path, and each takes a JSON body that the
    // caller builds.
    @Headers("content-type:application/json")
    @POST("third-party/float-push/update-settings")
    Maybe<ResponseBody> postFloatPushSettings(@Body RequestBody params);

    @Headers("content-type:application/json")
    @POST("third-party/strava-push/update-settings")
    Maybe<ResponseBody> postStravaSettings(@Body RequestBody params);

    @Headers("content-type:application/json")
    @POST("third-party/polar-push/update-settings")
    Maybe<ResponseBody> postPolarSettings(@Body RequestBody params);

    @Headers("content-type:application/json")
    @POST("third-party/garmin-push/update-settings")
    Maybe<ResponseBody> postGarminPushSettings(@Body RequestBody params);

    @Headers("content-type:application/json")
    @POST("third-party/suunto-push/update-settings")
    Maybe<ResponseBody> postSuuntoSettings(@Body RequestBody params);

    // The parameter named type fills the {which} segment, and disconnecting is done with a GET.
    @Headers("content-type:application/json")
    @GET("third-party/{which}/disconnect")
    Maybe<ResponseBody> disconnectIntegration(@Path("which") String type);

    @Headers("content-type:application/json")
    @GET("third-party/get-downloaded-files")
    Maybe<List<ThirdPartySession>> getDownloadedFiles();

    // The id goes out as a String query parameter after include=all_data.
    @Headers("content-type:application/json")
    @GET("third-party/float/session?include=all_data")
    Maybe<FloatSessionModel> getFloatSession(@Query("id") String id);

    @Headers("content-type:application/json")
    @POST("third-party/process-downloaded-file")
    Maybe<ResponseBody> processDownloadedFile(@Body RequestBody params);

    // The provider name fills {which}, and the reply is converted into ImportItemViewModel rows.
    @Headers("content-type:application/json")
    @GET("third-party/{which}/sessions")
    Maybe<List<ImportItemViewModel>> getSessions(@Path("which") String integration);

    // The body is declared before the path argument, but Retrofit matches parameters by
    // annotation, so their order does not change the request.
    @Headers("content-type:application/json")
    @POST("third-party/{which}/import-session")
    Maybe<ResponseBody> importSession(@Body RequestBody params,
                           @Path("which") String integration);
}
