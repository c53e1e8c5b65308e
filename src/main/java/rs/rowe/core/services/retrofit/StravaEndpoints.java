/*
 * Declares a single GET that asks the server to generate an authorization URL for the given
 * callback URI and converts the reply into a StravaResponse.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rs.rowe.coremodels.model.domain.integrations.StravaResponse;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface StravaEndpoints {

    @GET("third-party/strava/generate-authorization-url")
    Maybe<StravaResponse> loginStrava(@Query("callback_uri") final String uri);
}
