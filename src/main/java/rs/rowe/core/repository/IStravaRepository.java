/*
 * Logs in to Strava with a callback URL, emitting a StravaResponse.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import rs.rowe.coremodels.model.domain.integrations.StravaResponse;

public interface IStravaRepository {

    Maybe<StravaResponse> loginStrava(String callbackUrl);


}
