/*
 * Runs a password change through IChangePasswordUseCase and reports it through two LiveData
 * values. Status goes to LOADING when the call starts, then to FINISHED_AND_CLOSE on success or
 * ERROR on failure, with the error's message posted to changePasswordMessage. The callbacks use
 * setValue and no scheduler is applied here, so the use case's stream has to deliver on the main
 * thread.
 */
package rs.rowe.featuresettings.viewmodel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresettings.domain.IChangePasswordUseCase;

public class ChangePasswordViewModel extends BaseViewModel {

    private final static String TAG = "ChangePasswordViewModel";

    private final MutableLiveData<ServiceStatus> changePasswordStatus = new MutableLiveData<>();
    private final MutableLiveData<String> changePasswordMessage = new MutableLiveData<>();

    private final IChangePasswordUseCase useCase;

    @Inject
    public ChangePasswordViewModel(IChangePasswordUseCase useCase) {
        this.useCase = useCase;
    }

    public void changePassword(String oldPassword, String newPassword) {
        changePasswordStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.changePassword(oldPassword, newPassword)
                .subscribe(response -> {
                    changePasswordStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, error -> {
                    // Status is set before the message, so a status observer sees ERROR before the
                    // new message arrives.
                    changePasswordStatus.setValue(ServiceStatus.ERROR);
                    RequestError requestError = new RequestError(error);
                    changePasswordMessage.setValue(requestError.getMessage());
                }));
    }

    public MutableLiveData<ServiceStatus> getChangePasswordStatus() {
        return changePasswordStatus;
    }

    public MutableLiveData<String> getChangePasswordMessage() {
        return changePasswordMessage;
    }
}
