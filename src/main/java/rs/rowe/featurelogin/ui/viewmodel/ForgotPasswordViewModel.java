/*
 * Sends a password-reset request for an email and reports progress through two observable values.
 * The status goes to LOADING, then to FINISHED_AND_CLOSE on success or to ERROR on failure, and
 * the message is set only on failure. The subscription is handed to the base class through
 * addDisposable.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.domain.IForgotPasswordUseCase;

public class ForgotPasswordViewModel extends BaseViewModel {

    private final MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final IForgotPasswordUseCase loginUseCase;

    @Inject
    public ForgotPasswordViewModel(IForgotPasswordUseCase loginUseCase) {
        this.loginUseCase = loginUseCase;
    }

    public void resetEmail(String email){
        // LOADING is published before subscribing, so observers can show progress at once.
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(loginUseCase.resetEmail(email)
        .subscribe(resetResponse -> {
            serviceStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
        }, throwable -> {
            // The message is set before ERROR, so an observer that reacts to ERROR can already
            // read it.
            RequestError e = new RequestError(throwable);
            message.setValue(e.getMessage());
            serviceStatus.setValue(ServiceStatus.ERROR);
        }));
    }

    /**
     * Returns the reset status, despite the getter's name.
     */
    public MutableLiveData<ServiceStatus> getLoginStatus() {
        return serviceStatus;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

}
