package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.integrations.StravaResponse;

public interface IIntegrationLoginUseCase {
    /**
     * Providers need different inputs: credentials, an authorization code, or a code, scope and
     * state. Most yield a String.
     */
    Maybe<String> loginGarmin(String username, String password);

    Maybe<String> getGarminAuthToken();

    Maybe<String> loginPolar(String code);

    /**
     * Returns a typed StravaResponse, unlike the String results.
     */
    Maybe<StravaResponse> connectStava(String callbackUrl);

    Maybe<ResponseBody> loginStrava(String code, String scope, String state);

    Maybe<String> loginSuunto(String code);

    Maybe<String> loginFloat(String username, String password);

    Maybe<String> loginGarminPushToRowers(String auth);

    Maybe<String> loginGarminPush(String oauthSecret, String oauthToken, String oauthVerifier);
}
