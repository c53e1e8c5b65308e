/*
 * Loads an athlete's agenda for the next 100 days at the current club and exposes the list, the
 * request status and errors as LiveData for the fragment to observe. loadAgenda remembers the
 * athlete id. The constructor subscribes to session create, update and delete events on the bus,
 * so each such event reloads that athlete's agenda once an id above zero has been loaded. Every
 * subscription is handed to BaseViewModel through addDisposable.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.busevents.session.DeleteSessionEvent;
import rs.rowe.busevents.session.UpdateSessionEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.coremodels.model.domain.request.club.SwitchClubRequest;
import rs.rowe.featureprofile.domain.ITrainingProfileUseCase;
import rs.rowe.featureprofile.domain.trainigprofile.TrainigProgramInteractor;

public class TrainingProfileViewModel extends BaseViewModel {
    private static final String TAG = TrainingProfileViewModel.class.getSimpleName();
    private final IClubPreferencesProvider clubPreferences;
    private final ITrainingProfileUseCase useCase;

    /**
     * Set to LOADING when a request starts, then to FINISHED or ERROR.
     */
    private final MutableLiveData<ServiceStatus> agendaServiceStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> agendaRequestError = new MutableLiveData<>();
    private final MutableLiveData<List<AgendaItemViewModel>> agendaData = new MutableLiveData<>();
    private TrainigProgramInteractor trainigProgramInteractor;

    /**
     * Zero until loadAgenda runs. Bus events are ignored while it is not positive, so an activity
     * started without an athleteId extra, which passes -1, never reloads on events.
     */
    private int athleteId;

    @Inject
    public TrainingProfileViewModel(
            IClubPreferencesProvider clubPreferences,
            ITrainingProfileUseCase useCase,
            TrainigProgramInteractor trainigProgramInteractor
    ) {
        this.clubPreferences = clubPreferences;
        this.useCase = useCase;
        this.trainigProgramInteractor = trainigProgramInteractor;


        // RxBusMode.Main delivers events on the main thread, which the setValue calls in
        // loadAgenda require.
        Flowable<CreateSessionEvent> createSessionEventFlowable = RxBusBuilder.create(CreateSessionEvent.class).withMode(RxBusMode.Main).build();
        Flowable<UpdateSessionEvent> updateSessionEventFlowable = RxBusBuilder.create(UpdateSessionEvent.class).withMode(RxBusMode.Main).build();
        Flowable<DeleteSessionEvent> deleteSessionEventFlowable = RxBusBuilder.create(DeleteSessionEvent.class).withMode(RxBusMode.Main).build();


        // Reload the agenda of the current athlete whenever a session is created, updated or deleted
        addDisposable(createSessionEventFlowable.subscribe(event -> {
            if (athleteId > 0)
                loadAgenda(athleteId);
        }));

        addDisposable(updateSessionEventFlowable.subscribe(event -> {
            if (athleteId > 0)
                loadAgenda(athleteId);
        }));

        addDisposable(deleteSessionEventFlowable.subscribe(event -> {
            if (athleteId > 0)
                loadAgenda(athleteId);
        }));



    }

    public void loadAgenda(int athleteId) {
         this.athleteId = athleteId;
        agendaServiceStatus.setValue(ServiceStatus.LOADING);

        // Queries from today to 100 days ahead, using the club id stored at the moment of the
        // call.
        LocalDate today = LocalDate.now();

        // Each call adds another subscription without disposing earlier ones, so overlapping
        // requests each deliver their result when they complete.
        addDisposable(
                useCase.getAgendasForTrainigProgram(clubPreferences.getClubId(), athleteId, today, today.plusDays(100))
                        .subscribe(data -> {
                                    // Status is set before data so the fragment's progress
                                    // observer runs before its data observer.
                                    agendaServiceStatus.setValue(ServiceStatus.FINISHED);
                                    agendaData.setValue(data);

                                },
                                t -> {
                                    Log.e(TAG, "loadAgenda: ", t);
                                    // On failure agendaData keeps its last value, and the error
                                    // goes to agendaRequestError for the list view.
                                    agendaServiceStatus.setValue(ServiceStatus.ERROR);
                                    agendaRequestError.setValue(new RequestError(t));
                                }));
    }

    public MutableLiveData<ServiceStatus> getAgendaServiceStatus() {
        return agendaServiceStatus;
    }

    public MutableLiveData<RequestError> getAgendaRequestError() {
        return agendaRequestError;
    }

    public MutableLiveData<List<AgendaItemViewModel>> getAgendaData() {
        return agendaData;
    }

    public void switchClub(int clubId) {

        // Runs the interactor's switch-club action with the given id; this method neither observes
        // the outcome nor reloads the agenda.
        trainigProgramInteractor.getSwitchClub().execute(new SwitchClubRequest(clubId));
    }
}
