/*
 * Holds the squads screen state as LiveData: the current club, its squad list, a loading flag for
 * each, and relay streams for agenda changes and club switches. The constructor subscribes to bus
 * events. Session create and delete events are copied into agendaEvent, squad create, edit and
 * delete events trigger a squad reload, and club-changed events are copied into clubChangeEvent.
 * reloadData fetches club info and squads in parallel through the use case, each keyed by the club
 * id read from club preferences at call time, with results delivered on the main thread. Picking a
 * club in the quick picker runs the interactor's switch-club step.
 */
package rs.rowe.featuresquads.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.busevents.club.ClubChangedEvent;
import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.busevents.session.DeleteSessionEvent;
import rs.rowe.busevents.squad.CreateSquadEvent;
import rs.rowe.busevents.squad.DeleteSquadEvent;
import rs.rowe.busevents.squad.EditSquadEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.ui.clubpicker.QuickClubPicker;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.request.club.SwitchClubRequest;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresquads.domain.ISquadsListUseCase;
import rs.rowe.featuresquads.domain.squadlist.SquadListInteractor;

public class SquadsViewModel extends BaseViewModel implements QuickClubPicker.QuickClubCallback {

    private final static String TAG = SquadsViewModel.class.getSimpleName();

    private final ILoginPreferencesProvider loginPreferences;
    private final IClubPreferencesProvider clubPreferences;
    private final ISquadsListUseCase squadsListUseCase;
    /**
     * Holds the last club-changed bus event; this class only relays it and starts no reload on it,
     * so observers decide what to do.
     */
    private final MutableLiveData<ClubChangedEvent> clubChangeEvent = new MutableLiveData<>();

    /**
     * Not final because setSquads can swap the instance; the load callback reads the field when
     * the result arrives, so it writes to whichever instance is current then.
     */
    private MutableLiveData<List<Squad>> squads = new MutableLiveData<>();
    private final MutableLiveData<Club> club = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isLoadingSquads = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingClubs = new MutableLiveData<>();

    /**
     * Typed as Object because both CreateSessionEvent and DeleteSessionEvent are pushed into it;
     * observers must check the type to tell them apart.
     */
    private final MutableLiveData<Object> agendaEvent = new MutableLiveData<>();

    /**
     * Used here only to reach the switch-club step in onClubPicked.
     */
    private SquadListInteractor squadsInteractor;

    @Inject
    public SquadsViewModel(ILoginPreferencesProvider loginPreferences,
                           IClubPreferencesProvider clubPreferences,
                           ISquadsListUseCase squadsListUseCase,
                           SquadListInteractor squadListInteractor) {
        this.loginPreferences = loginPreferences;
        this.clubPreferences = clubPreferences;
        this.squadsListUseCase = squadsListUseCase;

        this.squadsInteractor = squadListInteractor;

        // Every bus stream is built in Main mode so events arrive on the main thread, which the
        // setValue calls in the subscribers require.
        Flowable<CreateSessionEvent> createSessionFlowable = RxBusBuilder.create(CreateSessionEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<DeleteSessionEvent> deleteSessionFlowable = RxBusBuilder.create(DeleteSessionEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<DeleteSquadEvent> deleteSquadFlowable = RxBusBuilder.create(DeleteSquadEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<EditSquadEvent> editSquadFlowable = RxBusBuilder.create(EditSquadEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<CreateSquadEvent> createSquadFlowable = RxBusBuilder.create(CreateSquadEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<ClubChangedEvent> clubChangedFlowable = RxBusBuilder.create(ClubChangedEvent.class)
                .withMode(RxBusMode.Main)
                .build();

        Disposable createSessionSubscription = createSessionFlowable.subscribe(agendaEvent::setValue);
        Disposable deleteSessionSubscription = deleteSessionFlowable.subscribe(agendaEvent::setValue);
        // Any squad change reloads the whole list for the current club; two quick events start two
        // overlapping requests, and whichever finishes last sets the list.
        Disposable deleteSquadSubscription = deleteSquadFlowable.subscribe(event -> loadSquadsData());
        Disposable editSquadSubscription = editSquadFlowable.subscribe(event -> loadSquadsData());
        Disposable createSquadSubscription = createSquadFlowable.subscribe(event -> loadSquadsData());

        // Registered with the base class through addDisposable, like the load requests below.
        addDisposable(createSessionSubscription);
        addDisposable(deleteSessionSubscription);
        addDisposable(deleteSquadSubscription);
        addDisposable(editSquadSubscription);
        addDisposable(createSquadSubscription);

        addDisposable(clubChangedFlowable.subscribe(
                event -> {
                    Log.d(TAG, "SquadsViewModel: switch event");
                    clubChangeEvent.setValue(event);
                }
        ));
    }

    /**
     * Starts both loads without waiting; they run independently, so either loading flag may turn
     * false first.
     */
    public void reloadData() {
        loadClubData();
        loadSquadsData();
    }

    void loadSquadsData() {
        // Set synchronously before the request starts, which means this method must be called from
        // the main thread.
        isLoadingSquads.setValue(true);

        // The club id is read once here; switching clubs while the request runs does not cancel
        // it.
        Disposable d = squadsListUseCase.squads(clubPreferences.getClubId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(list -> {
                })
                .doOnError(e -> Log.e(TAG, e.getMessage(), e))
                .subscribe(list -> {
                    // These setValue calls are legal only because observeOn above moves delivery
                    // to the main thread.
                    squads.setValue(list);
                    isLoadingSquads.setValue(false);
                }, e -> {
                    // On failure the list becomes null instead of keeping the previous list, so
                    // observers must treat null as the error state.
                    squads.setValue(null);
                    isLoadingSquads.setValue(false);
                    if (e instanceof HttpException) {
                        ((HttpException) e).code();
                    }
                });

        // Each call adds a new disposable, so repeated reloads accumulate subscriptions in the
        // base class.
        addDisposable(d);
    }

    void loadClubData() {
        isLoadingClubs.setValue(true);

        // Uses the same club id source as loadSquadsData, so both results describe the same club
        // unless preferences change between the two calls.
        Disposable d = squadsListUseCase.clubInfo(clubPreferences.getClubId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(club -> {
                })
                .doOnError(e -> Log.e(TAG, e.getMessage(), e))
                .subscribe(club -> {
                    this.club.setValue(club);
                    isLoadingClubs.setValue(false);
                }, e -> {
                    // As with squads, a failure clears the club to null rather than leaving stale
                    // data.
                    this.club.setValue(null);
                    isLoadingClubs.setValue(false);
                    if (e instanceof HttpException) {
                        ((HttpException) e).code();
                    }
                });
        addDisposable(d);
    }


    public MutableLiveData<List<Squad>> getSquads() {
        return squads;
    }

    public void setSquads(MutableLiveData<List<Squad>> squads) {
        this.squads = squads;
    }

    public MutableLiveData<Boolean> getIsLoadingSquads() {
        return isLoadingSquads;
    }

    public MutableLiveData<Boolean> getIsLoadingClubs() {
        return isLoadingClubs;
    }

    public MutableLiveData<Club> getClub() {
        return club;
    }

    /**
     * True only once both flags have been written false, which each load does on success and on
     * error alike.
     */
    public boolean hasFinishedLoading() {
        return !isLoadingClubs.getValue() && !isLoadingSquads.getValue();
    }

    public MutableLiveData<Object> getAgendaEvent() {
        return agendaEvent;
    }

    /**
     * Answered synchronously by the use case for the current club id, not derived from the loaded
     * club or squads.
     */
    public boolean canCreateSquads() {
        return squadsListUseCase.canCreateSquads(clubPreferences.getClubId());
    }

    @Override
    public void onClubPicked(Club club) {
        // Only the picked club's id is passed on; this method reloads nothing itself.
        squadsInteractor.getSwitchClub().execute(new SwitchClubRequest(club.getId()));
    }

    public MutableLiveData<ClubChangedEvent> getClubChangeEvent() {
        return clubChangeEvent;
    }

}
