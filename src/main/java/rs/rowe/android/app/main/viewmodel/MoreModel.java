/*
 * View model for the More screen that exposes club data and session events as LiveData. At
 * construction it subscribes to the RxBus streams for created and deleted sessions and pushes each
 * event object into agendaEvent. The clubs list stays empty until loadClubs is called and the use
 * case emits. Every subscription is registered through BaseViewModel's addDisposable, and the
 * permission and user lookups simply pass through to the use case.
 */
package rs.rowe.android.app.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.android.app.main.domain.IMoreUseCase;
import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.busevents.session.DeleteSessionEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;

public class MoreModel extends BaseViewModel{

    private static final String TAG = "MoreModel";

    private IMoreUseCase moreUseCase;
    private ILoginPreferencesProvider loginPreferences;
    /**
     * Receives both CreateSessionEvent and DeleteSessionEvent objects, so observers must check the
     * runtime type to tell the two apart.
     */
    private final MutableLiveData<Object> agendaEvent = new MutableLiveData<>();
    private MutableLiveData<List<Club>> clubs = new MutableLiveData<>();

    @Inject
    public MoreModel(IMoreUseCase moreUseCase,
                     ILoginPreferencesProvider loginPreferences) {
        this.moreUseCase = moreUseCase;
        this.loginPreferences = loginPreferences;
        // RxBusMode.Main delivers events on the main thread, which the setValue calls in the
        // subscribers below require.
        Flowable<CreateSessionEvent> createSessionEventFlowable = RxBusBuilder.create(CreateSessionEvent.class).withMode(RxBusMode.Main).build();
        Flowable<DeleteSessionEvent> deleteSessionEventFlowable = RxBusBuilder.create(DeleteSessionEvent.class).withMode(RxBusMode.Main).build();
        addDisposable(createSessionEventFlowable.subscribe(object -> {
            agendaEvent.setValue(object);
        }));
        addDisposable(deleteSessionEventFlowable.subscribe(object -> {
            agendaEvent.setValue(object);
        }));
    }

    public MutableLiveData<Object> getAgendaEvent() {
        return agendaEvent;
    }


    /**
     * Runs synchronously on the caller's thread, because the use case returns the ClubUser
     * directly rather than as a stream.
     */
    public ClubUser getClubUser(int userId, int clubId) {
        return moreUseCase.getClubUser(userId, clubId);
    }

    public void loadClubs() {
        // An empty Maybe completes without calling the consumer, so clubs keeps its previous value
        // (null on first load) when no clubs are emitted.
        addDisposable(moreUseCase.getActiveClubs().subscribe(activeClubs ->
            this.clubs.setValue(activeClubs)));
    }

    public MutableLiveData<List<Club>> getClubs() {
        return clubs;
    }

    public ClubUserPermission getClubUserPermission(int clubId) {
        return moreUseCase.getClubUserPermission(clubId);
    }

    public boolean canManageInventory(int clubId) {
        ClubUserPermission permission = moreUseCase.getClubUserPermission(clubId);
        // A missing permission record counts as no permission, so this returns false instead of
        // throwing a NullPointerException.
        return permission != null && permission.canManageInventory();
    }

}
