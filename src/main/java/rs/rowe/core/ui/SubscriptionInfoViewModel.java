/*
 * Exposes the current club's SubscriptionInfo and the latest SubscriptionExpiredEvent as LiveData
 * for the UI. The constructor subscribes to SubscriptionExpiredEvent on the RxBus and hands that
 * subscription to addDisposable, then loads the subscription info once for the club id read from
 * preferences. getClubUser forwards straight to the use case without touching the LiveData.
 */
package rs.rowe.core.ui;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import javax.inject.Inject;

import rs.rowe.busevents.auth.SubscriptionExpiredEvent;
import rs.rowe.core.domain.subscription.ISubscriptionUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

public class SubscriptionInfoViewModel extends BaseViewModel {

    private static final String TAG = "SubscriptionInfoViewModel";

    private final IClubPreferencesProvider clubPreferences;
    private final ISubscriptionUseCase useCase;

    private final MutableLiveData<SubscriptionInfo> subscriptionInfo = new MutableLiveData<>();
    private final MutableLiveData<SubscriptionExpiredEvent> subscriptionExpiredEvent = new MutableLiveData<>();

    @Inject
    public SubscriptionInfoViewModel(IClubPreferencesProvider iClubPreferencesProvider,
                                     ISubscriptionUseCase useCase) {
        this.clubPreferences = iClubPreferencesProvider;
        this.useCase = useCase;

        // RxBusMode.Main delivers each event on the main thread, which LiveData.setValue requires;
        // each new event replaces the previous value.
        addDisposable(
                RxBusBuilder.create(SubscriptionExpiredEvent.class)
                        .withMode(RxBusMode.Main)
                        .build()
                        .subscribe(
                                subscriptionExpiredEvent::setValue
                        )
        );

        // Runs last so clubPreferences and useCase are already assigned when loadSubscription
        // reads them.
        loadSubscription();
    }

    /**
     * Reads the club id at call time and calls setValue, so any caller in this package that
     * reloads must do so on the main thread.
     */
    void loadSubscription() {
        SubscriptionInfo subscriptionInfoObj = useCase.getInfo(clubPreferences.getClubId());
        subscriptionInfo.setValue(subscriptionInfoObj);
    }

    /**
     * Returned as MutableLiveData, so anyone holding it can also overwrite the value
     * loadSubscription set.
     */
    public MutableLiveData<SubscriptionInfo> getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public MutableLiveData<SubscriptionExpiredEvent> getSubscriptionExpiredEvent() {
        return subscriptionExpiredEvent;
    }

    public ClubUser getClubUser(int userId, int clubId) {
        return useCase.getClubUser(userId, clubId);
    }
}
