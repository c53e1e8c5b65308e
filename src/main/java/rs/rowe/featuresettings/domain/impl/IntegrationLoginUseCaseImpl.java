/*
 * Connects the user's account to external training services. The login methods pass credentials,
 * an authorization value or OAuth parameters to the integration or Garmin repository and return a
 * Maybe of a string reply. Strava uses two calls: connectStava sends a callback URL to the Strava
 * repository for a StravaResponse, and loginStrava sends a code, scope and state through the
 * integration repository. Only those two Strava calls are put on the io scheduler with delivery on
 * the Android main thread; the others leave threading to the subscriber.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IGarminRepository;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.core.repository.IStravaRepository;
import rs.rowe.coremodels.model.domain.integrations.StravaResponse;
import rs.rowe.featuresettings.domain.IIntegrationLoginUseCase;

public class IntegrationLoginUseCaseImpl implements IIntegrationLoginUseCase {

    private final IIntegrationRepository integrationRepository;
    private final IGarminRepository garminRepository;
    private IStravaRepository stravaRepository;

    public IntegrationLoginUseCaseImpl(IIntegrationRepository integrationRepository , IGarminRepository garminRepository ,
                                       IStravaRepository stravaRepository
    ) {
        this.integrationRepository = integrationRepository;
        this.garminRepository = garminRepository;
        this.stravaRepository=stravaRepository ;
    }

    @Override
    public Maybe<String> loginPolar(String authorization) {
        return integrationRepository.loginPolar(authorization);
    }

    @Override
    public Maybe<String> loginSuunto(String authorization) {
        return integrationRepository.loginSuunto(authorization);
    }

    @Override
    public Maybe<String> loginFloat(String username, String password) {
        return integrationRepository.loginFloat(username, password);
    }

    @Override
    public Maybe<String> loginGarmin(String email, String password) {
        return integrationRepository.loginGarmin(email, password);
    }

    @Override
    public Maybe<String> loginGarminPushToRowers(String authorization) {
        return integrationRepository.loginGarminPushToRowers(authorization);
    }

    @Override
    public Maybe<String> getGarminAuthToken() {
        // Fetches a Garmin auth token from the Garmin repository, separately from the email and
        // password login above.
        return garminRepository.getAuthToken();
    }

    @Override
    public Maybe<StravaResponse> connectStava(String callbackUrl) {
        return stravaRepository.loginStrava(callbackUrl)   .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> loginStrava(String code, String scope,String state) {
        return integrationRepository.loginStrava(code,scope,state)   .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<String> loginGarminPush(String oauthSecret, String oauthToken, String oauthVerifier) {
        // The OAuth secret, token and verifier are passed in that order to the Garmin repository's
        // push login.
        return garminRepository.loginGarminPush(oauthSecret, oauthToken, oauthVerifier);
    }
}
