/*
 * Loads the user's clubs as soon as the view model is built and exposes them with a load status
 * and an error message. loadClubs sets LOADING, then on success publishes the list and sets
 * FINISHED, or on failure sets the message and then ERROR. It can be called again to reload.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featurelogin.domain.IPickClubsUseCase;

public class PickClubViewModel extends BaseViewModel {

    private static final String TAG = "PickClubViewModel";

    private final MutableLiveData<ServiceStatus> loadClubsStatus = new MutableLiveData<>();
    /**
     * Holds the error text of a failed load; it is read through getLoadClubMessage.
     */
    private final MutableLiveData<String> loginMessage = new MutableLiveData<>();
    private final MutableLiveData<List<Club>> clubs = new MutableLiveData<>();
    private final IPickClubsUseCase useCase;

    @Inject
    public PickClubViewModel(IPickClubsUseCase useCase) {
        this.useCase = useCase;
        // Starts the request during construction, so the screen gets clubs without asking. Because
        // setValue must run on the main thread, the view model has to be created there.
        loadClubs();
    }

    public void loadClubs(){
        loadClubsStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loadMyClubsNoUsers()
                .subscribe(clubList -> {
                    // The list is published before FINISHED, so an observer of the status can
                    // already read it.
                    clubs.setValue(clubList);
                    loadClubsStatus.setValue(ServiceStatus.FINISHED);
                }, throwable -> {
                    RequestError e = new RequestError(throwable);
                    loginMessage.setValue(e.getMessage());
                    loadClubsStatus.setValue(ServiceStatus.ERROR);
                }));
    }

    public MutableLiveData<ServiceStatus> getLoadClubsStatus() {
        return loadClubsStatus;
    }

    public MutableLiveData<String> getLoadClubMessage() {
        return loginMessage;
    }

    public MutableLiveData<List<Club>> getClubs() {
        return clubs;
    }
}
