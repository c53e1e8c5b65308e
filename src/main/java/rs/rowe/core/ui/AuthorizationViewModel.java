/*
 * Relays LoginExpiredEvent messages from the RxBus into LiveData that a screen can observe. The
 * bus subscription is made in the constructor and handed to the base class's disposables, so it
 * ends when the ViewModel is cleared.
 */
package rs.rowe.core.ui;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import rs.rowe.busevents.auth.LoginExpiredEvent;

@HiltViewModel
public class AuthorizationViewModel extends BaseViewModel {
    private static final String TAG = "AuthorizationViewModel";
    private final MutableLiveData<LoginExpiredEvent> loginEvent = new MutableLiveData<>();

    @Inject
    public AuthorizationViewModel() {
        // RxBusMode.Main delivers on the main thread, which setValue requires.
        this.addDisposable(RxBusBuilder
                .create(LoginExpiredEvent.class)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(loginEvent::setValue));
    }

    public MutableLiveData<LoginExpiredEvent> getLoginEvent() {
        return loginEvent;
    }
}
