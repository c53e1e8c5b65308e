/*
 * Sends a club invitation through the use case and reports on it through three LiveData streams.
 * The status goes LOADING, then FINISHED or ERROR; the other two carry a JSON object of per-field
 * errors or a plain message. The fragment calls inviteUser and observes the three getters, and the
 * subscription is handed to addDisposable from BaseViewModel.
 */
package rs.rowe.featuresquads.ui.invite;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresquads.domain.IInviteToClubUseCase;

public class InviteToClubViewModel extends BaseViewModel {
    private  final static String TAG = InviteToClubViewModel.class.getSimpleName();
    private final IInviteToClubUseCase useCase;
    private final MutableLiveData<ServiceStatus> invitingToClubStatus = new MutableLiveData<>();

    private final MutableLiveData<JsonObject> errors = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @Inject
    public InviteToClubViewModel(IInviteToClubUseCase useCase) {

        this.useCase = useCase;
    }

    /**
     * The use case takes clubId first, unlike the parameter order here.
     */
    public void inviteUser(String firstName, String lastName, String email, int roleId, boolean sendEmail, int clubId) {
        // setValue requires the main thread, so this method and the callbacks below must run on
        // it.
        invitingToClubStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                useCase.inviteToClub(clubId, firstName, lastName, email, roleId, sendEmail)
                        .subscribe(response -> {
                            Log.d(TAG, "inviteUser: ");
                            invitingToClubStatus.setValue(ServiceStatus.FINISHED);
                        }, error -> {
                            Log.d(TAG, "inviteUser: ", error);
                            if (error instanceof HttpException) {
                                HttpException e = (HttpException) error;
                                try {
                                    // Expects a body like {"errors": {"email_address": ["..."]}}.
                                    // The inner object is forwarded whole, and the fragment picks
                                    // out fields by key.
                                    JsonObject errors  = new JsonParser().parse(e.response().errorBody().string())
                                            .getAsJsonObject()
                                            .get("errors")
                                            .getAsJsonObject();
                                    this.errors.setValue(errors);
                                } catch (Exception parseError) {
                                    // A body without that object surfaces only the message text.
                                    this.errorMessage.setValue(error.getMessage());
                                }
                            } else {
                                this.errorMessage.setValue(error.getMessage());
                            }



                            // ERROR is set after the error streams, so observers receive the field
                            // errors or the message before the status changes.
                            invitingToClubStatus.setValue(ServiceStatus.ERROR);
                        })
        );
    }


    public MutableLiveData<ServiceStatus> getInvitingToClubStatus() {
        return invitingToClubStatus;
    }

    public MutableLiveData<JsonObject> getErrors() {
        return errors;
    }


    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
