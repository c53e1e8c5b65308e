/*
 * Runs each integration login through IIntegrationLoginUseCase and reports the progress through
 * LiveData that LoginIntegrationsActivity observes. The credential and code logins (loginFloat,
 * loginGarmin, loginPolar, loginSuunto, loginGarminPushToRowers) move postingStatus from LOADING
 * to FINISHED_AND_CLOSE, or to ERROR together with postingError. The web steps use serviceStatus
 * and garminPushError instead. Every subscription is handed to addDisposable from BaseViewModel.
 * The Garmin push flow carries state: getGarminAuthToken keeps oauthTokenSecret, and
 * loginGarminPush later sends it along with the redirect's token and verifier.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresettings.domain.IIntegrationLoginUseCase;

public class LoginIntegrationsViewModel extends BaseViewModel {
    private static final String TAG = "LoginIntegrationsViewModel";
    private final IIntegrationLoginUseCase useCase;
    /**
     * Null until getGarminAuthToken succeeds; loginGarminPush passes whatever value is held at
     * that moment, so it relies on that call having finished first.
     */
    private String oauthTokenSecret;

    private final MutableLiveData<RequestError> postingError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postingStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> garminPushError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
    private final MutableLiveData<String> webViewUrl = new MutableLiveData<>();

    @Inject
    public LoginIntegrationsViewModel(IIntegrationLoginUseCase useCase) {
        this.useCase = useCase;
    }

    public void loginPolar(String code) {
        // setValue must run on the main thread, so the use case results that reach these callbacks
        // have to arrive there as well.
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginPolar(code)
                .subscribe(s -> {
                    postingStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, e -> {
                    postingStatus.setValue(ServiceStatus.ERROR);
                    postingError.setValue(new RequestError(e));
                }));
    }

    public void loginSuunto(String userKey) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginSuunto(userKey)
            .subscribe(s -> {
                postingStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
            }, e -> {
                postingStatus.setValue(ServiceStatus.ERROR);
                postingError.setValue(new RequestError(e));
            }));
    }

    public void loginFloat(String username, String password) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginFloat(username, password)
                .subscribe(s -> {
                    postingStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, e -> {
                    postingStatus.setValue(ServiceStatus.ERROR);
                    postingError.setValue(new RequestError(e));
                }));
    }

    public void loginGarmin(String username, String password) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginGarmin(username, password)
                .subscribe(s -> {
                    postingStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, e -> {
                    postingStatus.setValue(ServiceStatus.ERROR);
                    postingError.setValue(new RequestError(e));
                }));
    }

    public void loginGarminPushToRowers(String accessToken) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginGarminPushToRowers(accessToken)
                .subscribe(s -> {
                    postingStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, e -> {
                    postingStatus.setValue(ServiceStatus.ERROR);
                    postingError.setValue(new RequestError(e));
                }));
    }

    public void getGarminAuthToken() {
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.getGarminAuthToken()
                .subscribe(s -> {
                    // The response s is a query string appended to a fixed confirm address; for
                    // example s = "oauth_token=t&oauth_token_secret=k" gives oauthTokenSecret "k",
                    // and the whole address is posted for the WebView.
                    String url = "https://connect.garmin.com/oauthConfirm?"+s;
                    Uri uri = Uri.parse(url);
                    oauthTokenSecret = uri.getQueryParameter("oauth_token_secret");
                    // FINISHED is set before the address, so the progress bar is hidden just as
                    // the page starts loading.
                    serviceStatus.setValue(ServiceStatus.FINISHED);
                    webViewUrl.setValue(url);
                }, e -> {
                    serviceStatus.setValue(ServiceStatus.ERROR);
                    garminPushError.setValue(new RequestError(e));
                }));
    }

    public void getStravaAuthToken() {
        serviceStatus.setValue(ServiceStatus.LOADING);
        // connectStava gets a fixed return address and answers with a response whose getUrl is the
        // page to open.
        addDisposable(useCase.connectStava("https://portal.vendor.example/settings/integrations")
                .subscribe(response -> {
                    serviceStatus.setValue(ServiceStatus.FINISHED);
                    webViewUrl.setValue(response.getUrl());
                }, e -> {
                    serviceStatus.setValue(ServiceStatus.ERROR);
                    // Failures here reuse garminPushError, which the activity shows in the same
                    // way as postingError.
                    garminPushError.setValue(new RequestError(e));
                }));
    }

    public void loginStrava(String code, String scope, String state) {
        // This uses serviceStatus rather than postingStatus, so the activity's serviceStatus
        // observer handles its result.
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginStrava(code, scope, state)
                .subscribe(body -> {
                    serviceStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, e -> {
                    serviceStatus.setValue(ServiceStatus.ERROR);
                    garminPushError.setValue(new RequestError(e));
                }));
    }

    public void loginGarminPush(String token, String verifier) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loginGarminPush(oauthTokenSecret, token, verifier)
                .subscribe(this::loginGarminPushToRowers, e -> {
                    serviceStatus.setValue(ServiceStatus.ERROR);
                    garminPushError.setValue(new RequestError(e));
                }));
    }

    public MutableLiveData<RequestError> getPostingError() {
        return postingError;
    }

    public MutableLiveData<ServiceStatus> getPostingStatus() {
        return postingStatus;
    }

    public MutableLiveData<RequestError> getGarminPushError() {
        return garminPushError;
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }

    public MutableLiveData<String> getWebViewUrl() {
        return webViewUrl;
    }
}
