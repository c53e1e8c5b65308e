/*
 * Shared state for an integration details screen, exposed as LiveData: active clubs, posting
 * status and error, disconnect status and error, and a pending disconnect request. Each post
 * method sets LOADING and subscribes to the matching use-case call. It then sets FINISHED, or
 * ERROR followed by the error. disconnectIntegrationConfirmed follows the same pattern but ends
 * with FINISHED_AND_CLOSE. Each subscription is passed to addDisposable.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.domain.IIntegrationDetailsUseCase;

public class IntegrationsDetailViewModel extends BaseViewModel {

    private static final String TAG = "IntegrationsDetailViewModel";

    private final MutableLiveData<RequestError> postingError = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> postingStatus = new MutableLiveData<>();

    private final MutableLiveData<RequestError> disconnectError = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> disconnectStatus = new MutableLiveData<>();

    /**
     * Holds the type whose disconnect was asked for; setting it sends nothing, and the activity
     * turns it into a confirmation dialog.
     */
    private final MutableLiveData<Integer> disconnectRequest = new MutableLiveData<>();

    private final MutableLiveData<List<Club>> activeClubs = new MutableLiveData<>();

    private final IIntegrationDetailsUseCase useCase;

    private final ILoginPreferencesProvider loginPreferences;

    @Inject
    public IntegrationsDetailViewModel(
            IIntegrationDetailsUseCase useCase,
            ILoginPreferencesProvider loginPreferences) {
        this.useCase = useCase;
        this.loginPreferences = loginPreferences;

        // Started in the constructor, so clubs are requested once per view model rather than once
        // per fragment view.
        loadActiveClubs();
    }

    private void loadActiveClubs() {
        // LiveData.setValue is only allowed on the main thread, so this depends on the use case
        // emitting there.
        addDisposable(useCase.loadActiveClubs()
                .subscribe(clubs -> activeClubs.setValue(clubs)));
    }

    public void postSuuntoSettings(PostSettingsModel model) {
        // LOADING is set before subscribing, so the activity shows progress at once.
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.postSuuntoSettings(model)
                .subscribe(body -> {
                            postingStatus.setValue(ServiceStatus.FINISHED);
                        },
                        throwable -> {
                            // Status is set before the error, so the progress bar is already
                            // hidden when the error snackbar appears.
                            postingStatus.setValue(ServiceStatus.ERROR);
                            postingError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * Same flow as postSuuntoSettings, using the use case's Polar call.
     */
    public void postPolarSettings(PostSettingsModel model) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.postPolarSettings(model)
                .subscribe(body -> {
                            postingStatus.setValue(ServiceStatus.FINISHED);
                        },
                        throwable -> {
                            postingStatus.setValue(ServiceStatus.ERROR);
                            postingError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * Same flow as postSuuntoSettings, using the use case's Float push call.
     */
    public void postFloat(PostSettingsModel model) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.postFloatPushSettings(model)
                .subscribe(body -> {
                            postingStatus.setValue(ServiceStatus.FINISHED);
                        },
                        throwable -> {
                            postingStatus.setValue(ServiceStatus.ERROR);
                            postingError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * Same flow as postSuuntoSettings, using the use case's Garmin push call.
     */
    public void postGarminSettings(PostSettingsModel model) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.postGarminPushSettings(model)
                .subscribe(body -> {
                            postingStatus.setValue(ServiceStatus.FINISHED);
                        },
                        throwable -> {
                            postingStatus.setValue(ServiceStatus.ERROR);
                            postingError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * Same flow as postSuuntoSettings, using the use case's Strava call.
     */
    public void postStravaSettings(PostSettingsModel model) {
        postingStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.postStravaSettings(model)
                .subscribe(body -> {
                            postingStatus.setValue(ServiceStatus.FINISHED);
                        },
                        throwable -> {
                            postingStatus.setValue(ServiceStatus.ERROR);
                            postingError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * Records the request only; the network call waits for disconnectIntegrationConfirmed after
     * the user agrees.
     */
    public void disconnectIntegration(Integer integrationType) {
        disconnectRequest.setValue(integrationType);
    }

    public void disconnectIntegrationConfirmed(int integrationType) {
        disconnectStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.disconnectIntegration(integrationType)
                .subscribe(body -> {
                            // FINISHED_AND_CLOSE, not FINISHED, is the value that makes the
                            // activity close after a disconnect.
                            disconnectStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                        },
                        throwable -> {
                            disconnectStatus.setValue(ServiceStatus.ERROR);
                            disconnectError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * The getters return the mutable LiveData, so callers can set values too, as pickedSettings
     * does with the posting error.
     */
    public MutableLiveData<List<Club>> getActiveClubs() {
        return activeClubs;
    }

    public MutableLiveData<RequestError> getPostingError() {
        return postingError;
    }

    public MutableLiveData<ServiceStatus> getPostingStatus() {
        return postingStatus;
    }

    public MutableLiveData<RequestError> getDisconnectError() {
        return disconnectError;
    }

    public MutableLiveData<ServiceStatus> getDisconnectStatus() {
        return disconnectStatus;
    }

    public MutableLiveData<Integer> getDisconnectRequest() {
        return disconnectRequest;
    }
}
