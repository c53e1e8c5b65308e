/*
 * Loads the integrations list through the use case and exposes it, together with a loading flag,
 * as LiveData that a screen can observe. loadIntegrationData sets the flag, runs the use case on
 * the io scheduler and delivers the result on the Android main thread, where the flag is cleared
 * and the list is published. On error only the flag is cleared, so observers keep whatever list
 * they last received. The subscription is handed to the base class through addDisposable.
 */
package rs.rowe.featuresettings.ui.integrations.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IIntegrationsUseCase;

public class IntegrationsScreenViewModel extends BaseViewModel {
    private static final String TAG = IntegrationsScreenViewModel.class.getSimpleName();

    private final IIntegrationsUseCase useCase;
    private final ILoginPreferencesProvider loginPreferencesProvider;
    private final ResourceProvider resourceProvider;

    private final MutableLiveData<Boolean> isLoadingIntegrations;
    private final MutableLiveData<List<IntegrationsViewModel>> integrations;

    @Inject
    public IntegrationsScreenViewModel(IIntegrationsUseCase useCase,
                                       ILoginPreferencesProvider loginPreferencesProvider,
                                       ResourceProvider resourceProvider) {
        this.isLoadingIntegrations = new MutableLiveData<>();
        this.integrations = new MutableLiveData<>();

        this.useCase = useCase;
        this.loginPreferencesProvider = loginPreferencesProvider;
        this.resourceProvider = resourceProvider;
    }

    public void loadIntegrationData() {
        // setValue must run on the main thread, so loadIntegrationData has to be called from the
        // main thread.
        isLoadingIntegrations.setValue(true);
        // subscribeOn moves the use-case work off the main thread, and observeOn brings both
        // callbacks back to it so they can call setValue.
        addDisposable(useCase.getIntegrations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integrationsList -> {
                    isLoadingIntegrations.setValue(false);
                    integrations.setValue(integrationsList);
                }, throwable -> {
                    isLoadingIntegrations.setValue(false);
                }));
    }

    /**
     * Both getters return the mutable instance itself, so anything holding it can also post
     * values.
     */
    public MutableLiveData<Boolean> getIsLoadingIntegrations() {
        return isLoadingIntegrations;
    }

    public MutableLiveData<List<IntegrationsViewModel>> getIntegrations() {
        return integrations;
    }
}
