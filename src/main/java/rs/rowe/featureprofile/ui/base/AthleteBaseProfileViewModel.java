/*
 * Holds the athlete profile screen's state across configuration changes. loadData queries the use
 * case with the athlete id and the current club id, then publishes the outcome through three
 * LiveData fields: a loading status, a request error, and the athlete details. Views only observe
 * these fields.
 */
package rs.rowe.featureprofile.ui.base;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.featureprofile.domain.IBaseProfileUseCase;

public class AthleteBaseProfileViewModel extends BaseViewModel {

    private static final String TAG = "AthleteBaseProfileViewModel";

    private  final IBaseProfileUseCase useCase;
    private final IClubPreferencesProvider clubPreferences;
    /**
     * Each stream starts with no value, so observers see nothing until loadData runs.
     */
    private final MutableLiveData<ServiceStatus> serviceStatus =  new MutableLiveData<>();
    private final MutableLiveData<RequestError> requestError = new MutableLiveData<>();
    private final MutableLiveData<AthleteDetails> profileUser = new MutableLiveData<>();

    @Inject
    public  AthleteBaseProfileViewModel(IClubPreferencesProvider clubPreferences,IBaseProfileUseCase useCase){
        this.clubPreferences = clubPreferences;
        this.useCase = useCase;
    }

    /**
     * LOADING is set synchronously before subscribing. On success, FINISHED is set before the
     * details, so the progress bar is hidden first. On failure, ERROR is set and the throwable is
     * wrapped in a RequestError. setValue must run on the main thread. The subscription is passed
     * to addDisposable.
     */
    public void loadData(int userId){
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.getAthleteDetails(userId,clubPreferences.getClubId())
                .subscribe( details ->{
                    serviceStatus.setValue(ServiceStatus.FINISHED);
                    profileUser.setValue(details);
                },error->{
                    serviceStatus.setValue(ServiceStatus.ERROR);
                    requestError.setValue(new RequestError(error));
                }));
    }

    /**
     * Exposes the mutable instance, so callers can also post values.
     */
    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }

    public MutableLiveData<RequestError> getRequestError() {
        return requestError;
    }

    public MutableLiveData<AthleteDetails> getProfileUser() {
        return profileUser;
    }
}
