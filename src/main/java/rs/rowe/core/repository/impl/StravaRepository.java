/*
 * Passes a callback URL to the Strava login endpoint and returns the server's reply as a Maybe.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import rs.rowe.core.repository.IStravaRepository;
import rs.rowe.core.services.retrofit.StravaEndpoints;
import rs.rowe.coremodels.model.domain.integrations.StravaResponse;

public class StravaRepository implements IStravaRepository {
    private StravaEndpoints endpoints;

    public StravaRepository(StravaEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public Maybe<StravaResponse> loginStrava(String callbackUrl) {
        return endpoints.loginStrava(callbackUrl);
    }
}
