/*
 * Logs a user in through the use case and exposes the outcome as a status and a message. On
 * success it reads the user's id, user name and full name from login preferences, passes them to
 * the remote debugger and the logger, then sets FINISHED_AND_CLOSE. On failure it sets a message
 * from the error and then ERROR. The subscription is handed to the base class through
 * addDisposable.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoggerProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.domain.ILoginUseCase;

public class LoginViewModel extends BaseViewModel {

    private static final String TAG = "LoginViewModel";

    private final MutableLiveData<ServiceStatus> loginStatus = new MutableLiveData<>();
    private final MutableLiveData<String> loginMessage = new MutableLiveData<>();
    private final ILoginUseCase loginUseCase;
    private final ILoginPreferencesProvider loginPreferences;
    private final IClubPreferencesProvider clubPreferences;
    private final ILoggerProvider loggerProvider;
    /**
     * Unlike the other dependencies it is not final, but it is assigned only in the constructor.
     */
    private IRemoteDebugger remoteDebugger;

    @Inject
    public LoginViewModel(ILoginUseCase loginUseCase,
                          ILoginPreferencesProvider loginPreferences,
                          IClubPreferencesProvider clubPreferences,
                          ILoggerProvider loggerProvider,
                          IRemoteDebugger remoteDebugger) {

        this.loginUseCase = loginUseCase;
        this.loginPreferences = loginPreferences;
        this.clubPreferences = clubPreferences;
        this.loggerProvider = loggerProvider;
        this.remoteDebugger = remoteDebugger;

    }

    public void login(String username, String password){
        // LOADING is published before subscribing, so the UI can show progress at once.
        loginStatus.setValue(ServiceStatus.LOADING);
        addDisposable(loginUseCase.login(username, password)
        .subscribe(userResponseBody -> {

            // User details are read from login preferences rather than from userResponseBody.
            // Appending "" turns the id into a string.
            remoteDebugger.logUserData(loginPreferences.getUserId() + "", loginPreferences.getUserName(), loginPreferences.getFullName());

            loggerProvider.setUserIdentifier(loginPreferences.getUserId() + "");
            loggerProvider.setUserName(loginPreferences.getFullName());
            // The user name value is what the logger receives as the email.
            loggerProvider.setUserEmail(loginPreferences.getUserName());
            // Set last, so anything observing FINISHED_AND_CLOSE runs after the debugger and
            // logger have the user's details.
            loginStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
        }, throwable -> {
            RequestError e = new RequestError(throwable);
            // The message is set before ERROR, so an observer that reacts to ERROR can already
            // read it.
            loginMessage.setValue(e.getMessage());
            loginStatus.setValue(ServiceStatus.ERROR);
        }));
    }

    public MutableLiveData<ServiceStatus> getLoginStatus() {
        return loginStatus;
    }

    public MutableLiveData<String> getLoginMessage() {
        return loginMessage;
    }

}
