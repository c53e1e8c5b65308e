/*
 * Declares one Retrofit call that posts a caller-built RequestBody as a session file; no header is
 * set, so the content type comes from that body.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface FloatEndpoints {

    @POST("third-party/float/import-float-file")
    Maybe<ResponseBody> uploadSessionFile(@Body RequestBody params);
}
