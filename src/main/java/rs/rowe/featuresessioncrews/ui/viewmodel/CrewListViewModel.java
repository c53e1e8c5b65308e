/*
 * Loads one session agenda, turns it into per-piece crew structures, and runs crew edits: delete,
 * unassign equipment, favourite and publish. loadAgenda remembers the agenda id, fetches the
 * agenda and publishes it, then loadCrewViewModel builds structureViewModels from it. The
 * constructor subscribes to crew delete/update/create and equipment-assign bus events, and each
 * one reloads the last agenda id. All operations report through the shared serviceStatus and
 * serviceMessage LiveData.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.busevents.crew.CreateCrewEvent;
import rs.rowe.busevents.crew.DeleteCrewEvent;
import rs.rowe.busevents.crew.UpdateCrewEvent;
import rs.rowe.busevents.equipment.AssignEquipmentEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.EquipmentItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.PieceStructureViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.featuresessioncrews.domain.ICrewListUseCase;

public class CrewListViewModel extends BaseViewModel {

    private static final String TAG = CrewListViewModel.class.getSimpleName();

    private final ICrewListUseCase crewListUseCase;
    private final IClubPreferencesProvider clubPreferencesProvider;
    private final MutableLiveData<Agenda> agenda = new MutableLiveData<>();
    private final MutableLiveData<List<PieceStructureViewModel>> structureViewModels = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
    private final MutableLiveData<String> serviceMessage = new MutableLiveData<>();
    /**
     * Last id passed to loadAgenda, 0 until then; read by the bus handlers and by publishCrews.
     */
    private int agendaId;
    private IAnalyticsLogger logger;

    @Inject
    public CrewListViewModel(ICrewListUseCase crewListUseCase,
                             IClubPreferencesProvider clubPreferencesProvider,
                             IAnalyticsLogger logger) {

        this.crewListUseCase = crewListUseCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        this.logger = logger;

        // Each bus stream is registered through addDisposable, so it lives as long as the view
        // model; the event payloads are ignored and only trigger a reload.
        final Flowable<DeleteCrewEvent> deleteObserver = RxBusBuilder.create(DeleteCrewEvent.class).withMode(RxBusMode.Main).build();
        final Flowable<UpdateCrewEvent> updateCrew = RxBusBuilder.create(UpdateCrewEvent.class).withMode(RxBusMode.Main).build();
        final Flowable<CreateCrewEvent> createCrew = RxBusBuilder.create((CreateCrewEvent.class)).withMode(RxBusMode.Main).build();
        final Flowable<AssignEquipmentEvent> assignEquipment = RxBusBuilder.create((AssignEquipmentEvent.class)).withMode(RxBusMode.Main).build();

        addDisposable(deleteObserver.subscribe((object) -> loadAgenda(agendaId)));
        addDisposable(updateCrew.subscribe((object) -> loadAgenda(agendaId)));
        addDisposable(createCrew.subscribe((object) -> loadAgenda(agendaId)));
        addDisposable(assignEquipment.subscribe((object) -> loadAgenda(agendaId)));
    }

    public void loadAgenda(int agendaId) {
        this.agendaId = agendaId;
        // The id is stored before the guard, so loadAgenda(0) remembers 0 and sends no request;
        // later bus events then reload nothing until a valid id arrives.
        if (agendaId < 1) return;

        // No LOADING status is set here; the status changes only when the request ends.
        addDisposable(
                this.crewListUseCase.loadAgenda(agendaId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (agenda) -> {
                                    // Status, agenda and structures are published in that order,
                                    // all on the main thread after observeOn.
                                    serviceStatus.setValue(ServiceStatus.FINISHED);
                                    this.agenda.setValue(agenda);
                                    loadCrewViewModel(agenda);
                                }, (e) -> {
                                    if (e instanceof HttpException) {
                                        String message = ((HttpException) e).message();
                                        serviceMessage.setValue(message);
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    } else {
                                        serviceMessage.setValue(e.getMessage());
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    }
                                }
                        ));
    }

    /**
     * Chooses among three layouts. A seat-racing agenda with pieces yields one structure from the
     * first piece; 3 pieces without seat racing yield 3 structures; an agenda without pieces
     * yields one default structure with id 0 for all participants.
     */
    public void loadCrewViewModel(Agenda agenda) {
        final List<PieceStructureViewModel> structures = new ArrayList<>();
        final List<Integer> participantIds = new ArrayList<>();
        for (Participant athlete:agenda.getParticipants()) {
            participantIds.add(athlete.getUserId());
        }
        if (agenda.hasPieces()) {
            // Only the first session structure is read, so when hasPieces is true at least one
            // structure must exist, or get(0) throws.
            SessionStructure structure = agenda.getSession().getSessionStructures().get(0);
            if (agenda.isSeatRacingSession()) {
                //don't show multiple crews in case of seat-racing
                PieceStructure piece = structure.getPieces().get(0);
                structures.add(PieceStructureViewModel.createFromPiceStructure(agenda, piece.getId(), piece, agenda.getParticipantUsers()));
            } else {
                for (PieceStructure piece : structure.getPieces()) {
                    structures.add(PieceStructureViewModel.createFromPiceStructure(agenda, piece.getId(), piece, agenda.getParticipantUsers()));
                }
            }
        } else {
            //no pieces, just show default crew for all athletes
            structures.add(PieceStructureViewModel.createFromAgendaCrews(0, agenda, agenda.getParticipantUsers()));
        }
        this.structureViewModels.setValue(structures);
    }

    /**
     * Success only logs an analytics event; the status is not reset and the list is not reloaded
     * here, but changes only when loadAgenda runs again, for example from a bus event.
     */
    public void deleteCrew(CrewViewModel crew) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                this.crewListUseCase.deleteCrew(crew.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(res -> {
                        })
                        .doOnError(err -> {
                            Log.e(TAG, err.getMessage(), err);
                        })
                        .subscribe(
                                (user) -> {
                                    logger.log("crew_deleted");
                                },
                                (e) -> {
                                    if (e instanceof HttpException) {
                                        String message = ((HttpException) e).message();
                                        serviceMessage.setValue(message);
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    } else {
                                        serviceMessage.setValue(e.getMessage());
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    }
                                }
                        ));
    }

    /**
     * No schedulers are applied to this call, so both callbacks run on the thread on which the use
     * case emits.
     */
    public void unassignEquipment(CrewViewModel crew, EquipmentItem equipment) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        //Deleting equipment from the piecestucture and reloading the session
        addDisposable(
                this.crewListUseCase.unAssignItem(equipment.getId(), clubPreferencesProvider.getClubId(), crew.getId())
                        .subscribe(
                                (user) -> {
                                    // Reloads using the id of the currently published agenda, so
                                    // an agenda must already have been loaded; the reload then
                                    // publishes FINISHED.
                                    loadAgenda(this.agenda.getValue().getId());
                                }, (e) -> {
                                    if (e instanceof HttpException) {
                                        String message = ((HttpException) e).message();
                                        serviceMessage.setValue(message);
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    } else {
                                        serviceMessage.setValue(e.getMessage());
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    }
                                }
                        ));
    }

    /**
     * Sends the negated flag: a crew marked favourite is sent false. Success does nothing, so the
     * status stays LOADING unless an error or a later reload replaces it.
     */
    public void toggleFavourite(CrewViewModel crew) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                this.crewListUseCase.toggleFavourite(crew.getId(), crew.getName(), !crew.isFavourite())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (user) -> {
                                },
                                (e) -> {
                                    if (e instanceof HttpException) {
                                        String message = ((HttpException) e).message();
                                        serviceMessage.setValue(message);
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    } else {
                                        serviceMessage.setValue(e.getMessage());
                                        serviceStatus.setValue(ServiceStatus.ERROR);
                                    }
                                }
                        ));
    }

    /**
     * Synchronous check for the club id currently stored in preferences.
     */
    public boolean canManageInventory(){
        return crewListUseCase.canManageInventory(clubPreferencesProvider.getClubId());
    }

    /**
     * Publishes for the stored agendaId, so loadAgenda must have been called first; success leaves
     * the status at LOADING.
     */
    public void publishCrews(boolean checked) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(this.crewListUseCase.publishCrews(agendaId, checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (user) -> { },
                        (e) -> {
                            if (e instanceof HttpException) {
                                String message = ((HttpException) e).message();
                                serviceMessage.setValue(message);
                                serviceStatus.setValue(ServiceStatus.ERROR);
                            } else {
                                serviceMessage.setValue(e.getMessage());
                                serviceStatus.setValue(ServiceStatus.ERROR);
                            }
                        }
                ));
    }

    /**
     * Mutable LiveData is returned as is, so callers can also write to it.
     */
    public MutableLiveData<Agenda> getAgenda() {
        return agenda;
    }

    public MutableLiveData<List<PieceStructureViewModel>> getStructureViewModels() {
        return structureViewModels;
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }

    public MutableLiveData<String> getServiceMessage() {
        return serviceMessage;
    }
}
