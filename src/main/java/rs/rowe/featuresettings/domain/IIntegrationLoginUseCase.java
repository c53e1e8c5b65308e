package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.integrations.StravaResponse;

public interface IIntegrationLoginUseCase {
    /**
     * Providers need different inputs: credentials, an authorization code, or a client id and
     * secret. Most yield a String.
     */
    Maybe<String> loginGarmin(String username, String password);

    Maybe<String> getGarminAuthToken();

    Maybe<String> loginPolar(String code);

    /**
     * Returns a typed StravaResponse, unlike the String results.
     */
    Maybe<StravaResponse> connectStava(String code);

    Maybe<ResponseBody> loginStrava(String loggedInUserToken, String clientId, String clientSecret);

    Maybe<String> loginSuunto(String code);

    Maybe<String> loginFloat(String clientId, String clientSecret);

    Maybe<String> loginGarminPushToRowers(String auth);

    Maybe<String> loginGarminPush(String fullCode, String url, String token);
}
