/*
 * Holds the calendar screen's state as LiveData for views to observe: agenda lists for a date
 * range, a loading status, attendance posting progress and errors, and session or club events from
 * the bus. Loading first fills the lists from the local Realm cache, then fetches from the use
 * case for the current club. On success it replaces the cached sessions overlapping the range and
 * reports FINISHED, but the lists themselves are not queried again after that write. Setting
 * attendance posts through the use case, then re-fetches that one session into Realm before
 * clearing the posting flag.
 */
package rs.rowe.featurecalendars.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.HttpException;

import rs.rowe.busevents.club.ClubChangedEvent;
import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.busevents.session.DeleteSessionEvent;
import rs.rowe.busevents.session.UpdateSessionEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.ui.clubpicker.QuickClubPicker;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.domain.request.club.SwitchClubRequest;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.domain.CalendarInteractor;
import rs.rowe.featurecalendars.domain.ICalendarUseCase;

/**
 * Acts as the quick club picker's callback, so a picked club starts a club switch through the
 * interactor.
 */
public class CalendarModel extends BaseViewModel implements QuickClubPicker.QuickClubCallback {

    /**
     * Sessions in the last queried range; on the agenda screen this leaves out sessions lying
     * wholly within today.
     */
    private final MutableLiveData<List<Agenda>> agendas = new MutableLiveData<>();
    /**
     * Filled only by the agenda-screen query; the plain query resets it to an empty list.
     */
    private final MutableLiveData<List<Agenda>> todayAgendas = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> agendaServiceStatus = new MutableLiveData<>();
    /**
     * True from the start of setAttendace until the follow-up reload ends or either step fails.
     */
    private final MutableLiveData<Boolean> isPostingAttendance = new MutableLiveData<>();
    private final MutableLiveData<Throwable> attendanceError = new MutableLiveData<>();

    /**
     * Typed as Object so that one observer receives create, update and delete session events
     * alike.
     */
    private final MutableLiveData<Object> agendaEvent = new MutableLiveData<>();
    private final MutableLiveData<ClubChangedEvent> clubChangeEvent = new MutableLiveData<>();
    private final MutableLiveData<ClubChangedEvent> clubChangedEvent = new MutableLiveData<>();

    private final ICalendarUseCase calendarUseCase;
    private final IClubPreferencesProvider clubPreferences;
    private final CalendarInteractor calendarInteractor;
    private IAnalyticsLogger logger;

    private static final String TAG = CalendarModel.class.getSimpleName();

    @Inject
    public CalendarModel(ICalendarUseCase calendarUseCase, IClubPreferencesProvider clubPreferences, CalendarInteractor calendarInteractor, IAnalyticsLogger logger) {
        this.calendarUseCase = calendarUseCase;
        this.clubPreferences = clubPreferences;
        this.calendarInteractor = calendarInteractor;
        this.logger = logger;

        // Each bus flowable uses RxBusMode.Main so events arrive on the main thread, which
        // LiveData.setValue requires.
        Flowable<CreateSessionEvent> createEventFlowable = RxBusBuilder.create(CreateSessionEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<UpdateSessionEvent> updateEventFlowable = RxBusBuilder.create(UpdateSessionEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<DeleteSessionEvent> deleteEventFlowable = RxBusBuilder.create(DeleteSessionEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<ClubChangedEvent> clubChangedEventFlowable = RxBusBuilder.create(ClubChangedEvent.class)
                .withMode(RxBusMode.Main)
                .build();

        // Each subscription goes to addDisposable so the base view model keeps hold of it.
        addDisposable(createEventFlowable.subscribe(agendaEvent::setValue));
        addDisposable(updateEventFlowable.subscribe(agendaEvent::setValue));
        addDisposable(deleteEventFlowable.subscribe(agendaEvent::setValue));
        addDisposable(clubChangedEventFlowable.subscribe(clubChangeEvent::setValue));
    }

    /**
     * Defaults to the plain query, which leaves todayAgendas empty.
     */
    public void loadAgenda(DateTime dateFrom, DateTime dateTo) {
        loadAgenda(dateFrom, dateTo, false);
    }

    /**
     * Cached rows are published synchronously under LOADING before the network call is made, so
     * the screen shows stale data while it waits.
     */
    public void loadAgenda(DateTime dateFrom, DateTime dateTo, boolean isAgendaScreen) {
        agendaServiceStatus.setValue(ServiceStatus.LOADING);
        if (isAgendaScreen)
            querySessionsForAgendaScreen(dateFrom, dateTo);
        else
            querySessions(dateFrom, dateTo);
        // The callbacks call setValue, so loadAgendas must deliver on the main thread; no
        // schedulers are applied here.
        addDisposable(
                calendarUseCase.loadAgendas(dateFrom, dateTo, clubPreferences.getClubId(), "")
                        .subscribe(
                                agendaList -> {
                                    // Within one transaction, every cached session of the club
                                    // that overlaps the range (startDate at or before dateTo and
                                    // endDate at or after dateFrom) is deleted before the fetched
                                    // list is written, so sessions gone from the server also
                                    // disappear locally. For example, a session from the day
                                    // before the range to its first day overlaps and is deleted.
                                    Realm realm = Realm.getDefaultInstance();
                                    realm.beginTransaction();
                                    realm.where(Agenda.class)
                                            .equalTo("clubId", clubPreferences.getClubId())
                                            .lessThanOrEqualTo("startDate", dateTo.toDate())
                                            .greaterThanOrEqualTo("endDate", dateFrom.toDate())
                                            .findAll().deleteAllFromRealm();
                                    realm.copyToRealmOrUpdate(agendaList);
                                    realm.commitTransaction();
                                    realm.close();

                                    // Reported only after commit, so an observer that re-queries
                                    // on FINISHED sees the new rows.
                                    agendaServiceStatus.setValue(ServiceStatus.FINISHED);
                                    Log.d(TAG, "loadAgenda: sucess");
                                },
                                error -> {
                                    Log.d(TAG, "loadAgenda: error");
                                    // The cache is left untouched on error, so the lists keep
                                    // their cached contents.
                                    agendaServiceStatus.setValue(ServiceStatus.ERROR);
                                }));
    }

    /**
     * Uses the same overlap test as the cache replacement; sorting by duration descending and then
     * start ascending puts longer sessions first, with ties broken by the earlier start.
     */
    public void querySessions(DateTime dateFrom, DateTime dateTo) {
        DateTime startOfDay = DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0);
        DateTime endOfDay = DateTime.now(DateTimeZone.UTC).withTime(23, 59, 59, 59);
        int clubId = clubPreferences.getClubId();
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the results so they stay readable after realm.close().
        List<Agenda> agendaList = realm.copyFromRealm(
                realm.where(Agenda.class)
                        .equalTo("clubId", clubId)
                        .lessThanOrEqualTo("startDate", dateTo.toDate())
                        .greaterThanOrEqualTo("endDate", dateFrom.toDate())
                        .findAll().sort(
                        new String[]{"duration", "startDate"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING}));
        realm.close();
        // Cleared so that a today list from an earlier agenda-screen query is not shown alongside
        // these results.
        todayAgendas.setValue(new ArrayList<>());
        agendas.setValue(agendaList);
    }

    public void querySessionsForAgendaScreen(DateTime dateFrom, DateTime dateTo) {
        DateTime startOfDay = DateTime.now().withTime(0, 0, 0, 0);
        // An end of 23:59:59.999 makes the inclusive between checks cover the whole of today in
        // the device's default time zone.
        DateTime endOfDay = DateTime.now().withTime(23, 59, 59, 999);
        int clubId = clubPreferences.getClubId();
        Realm realm = Realm.getDefaultInstance();
        // Sessions in the range, leaving out those that start and end today
        List<Agenda> agendaList = realm.copyFromRealm(
                realm.where(Agenda.class)
                        .equalTo("clubId", clubId)
                        .lessThanOrEqualTo("startDate", dateTo.toDate())
                        .greaterThanOrEqualTo("endDate", dateFrom.toDate())
                        .not()
                        .beginGroup()
                        .between("startDate", startOfDay.toDate(), endOfDay.toDate())
                        .between("endDate", startOfDay.toDate(), endOfDay.toDate())
                        .endGroup()
                        .findAll().sort(
                        new String[]{"startDate", "duration"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING}));
        // Uses the overlap test against today's bounds, so a session running from 23:00 yesterday
        // to 01:00 today is listed here and also in agendaList, because it does not both start and
        // end today. A session running from 10:00 to 11:00 today appears only here.
        List<Agenda> todayAgendaList = realm.copyFromRealm(
                realm.where(Agenda.class)
                        .equalTo("clubId", clubId)
                        .lessThanOrEqualTo("startDate", endOfDay.toDate())
                        .greaterThanOrEqualTo("endDate", startOfDay.toDate())
                        .findAll().sort(
                        new String[]{"startDate", "duration"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING}));
        realm.close();
        todayAgendas.setValue(todayAgendaList);
        agendas.setValue(agendaList);
    }


    public MutableLiveData<ServiceStatus> getAgendaServiceStatus() {
        return agendaServiceStatus;
    }

    public MutableLiveData<List<Agenda>> getAgendas() {
        return agendas;
    }

    public MutableLiveData<List<Agenda>> getTodayAgendas() {
        return todayAgendas;
    }

    /**
     * On success it chains into reloadAgenda, which clears isPostingAttendance, and then logs the
     * analytics event with the session id and an "agenda" source.
     */
    public void setAttendace(SetAttendanceModel model) {
        isPostingAttendance.setValue(true);
        addDisposable(calendarUseCase.setAttendance(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                            // The posting flag stays true through the reload.
                            reloadAgenda(model.getAgendaId());
                            logger.log(new LogEvent("attendance_set")
                                    .addParam("sessionId", model.getAgendaId())
                                    .addParam("from", "agenda"));
                        },
                        error -> {
                            attendanceError.setValue(error);
                            isPostingAttendance.setValue(false);
                        }));
    }

    /**
     * Fetches one session and upserts it into Realm; it does not republish agendas, so a refresh
     * must come from another query. Failures are reported through attendanceError even when this
     * is called on its own.
     */
    public void reloadAgenda(int agendaId) {
        addDisposable(calendarUseCase.getSingleAgendaForCalendar(agendaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        agenda -> {
                            Realm realm = Realm.getDefaultInstance();
                            agenda.copyToRealmOrUpdate(realm);
                            realm.close();
                            isPostingAttendance.setValue(false);
                        },
                        error -> {
                            Log.d(TAG, "reloadAgenda: error", error);
                            attendanceError.setValue(error);
                            isPostingAttendance.setValue(false);
                            if (error instanceof HttpException) {
                                ((HttpException) error).message();
                            }
                        }));
    }

    public MutableLiveData<Boolean> getIsPostingAttendance() {
        return isPostingAttendance;
    }

    public MutableLiveData<Throwable> getAttendanceError() {
        return attendanceError;
    }

    public MutableLiveData<Object> getAgendaEvent() {
        return agendaEvent;
    }

    public MutableLiveData<ClubChangedEvent> getClubChangeEvent() {
        return clubChangeEvent;
    }

    public MutableLiveData<ClubChangedEvent> getClubChangedEvent() {
        return clubChangedEvent;
    }

    @Override
    public void onClubPicked(Club pickedClub) {
        // Executes the interactor's switch-club use case with the picked club's id; its result is
        // not observed here.
        calendarInteractor.getSwitchClub().execute(new SwitchClubRequest(pickedClub.getId()));
    }
}
