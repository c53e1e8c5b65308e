/*
 * Backs a crew preview and creation screen. It loads the club's assignable users for the current
 * crew's agenda, filters them by a name query and the selected squads, and publishes the result
 * split by seat role for water crews or as one list otherwise. Callers must set the crew with
 * setCrewViewModel before loadData, because the request and the role-splitting observer both read
 * it. Creating a crew posts it, parses the reply into a PieceCrew, replaces the held crew and,
 * unless multi-assign is on, assigns it through a second request; editing posts the edited crew.
 * All three requests report through createCrewStatus and createCrewMessage.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.parser.PieceCrewsDeserializer;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;
import rs.rowe.featuresessioncrews.domain.ICrewPreviewUseCase;

public class CrewPreviewViewModel extends BaseViewModel {
    private final static String TAG = CrewPreviewViewModel.class.getSimpleName();
    /**
     * The last query given to filterUsers, which loadData and squadChanged apply again so a reload
     * or squad change keeps the name filter.
     */
    private String query = "";
    /**
     * Set in the constructor and used only for the crew_created and crew_edited events.
     */
    private IAnalyticsLogger logger;

    //water
    private final MutableLiveData<List<CrewUserViewModel>> bowUsers = new MutableLiveData<>();
    /**
     * This list, bowUsers and the next three are written only by the filteredUsers observer for
     * water crews. A user flagged for several roles lands in each matching list.
     */
    private final MutableLiveData<List<CrewUserViewModel>> strokeUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> scullerUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> coxUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> undefinedUsers = new MutableLiveData<>();
    //canoe
    private final MutableLiveData<List<CrewUserViewModel>> canoeUsers = new MutableLiveData<>();
    /**
     * Unfiltered result of the last successful loadData; filterUsers returns early while this is
     * still null.
     */
    private final MutableLiveData<List<CrewUserViewModel>> allUsers = new MutableLiveData<>();
    /**
     * Output of filterUsers; each value set here triggers the constructor's observer, which fills
     * the role lists or canoeUsers.
     */
    private final MutableLiveData<List<CrewUserViewModel>> filteredUsers = new MutableLiveData<>();

    /**
     * LOADING, FINISHED or ERROR for the user request in loadData.
     */
    private final MutableLiveData<ServiceStatus> usersStatus = new MutableLiveData<>();
    /**
     * One status shared by creteCrew, editCrew and assignNewCrew. In the create path without
     * multi-assign it stays LOADING until the follow-up assign request ends.
     */
    private final MutableLiveData<ServiceStatus> createCrewStatus = new MutableLiveData<>();
    /**
     * Error text for those same requests: the HTTP status message for HttpException, otherwise the
     * exception's message.
     */
    private final MutableLiveData<String> createCrewMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
    /**
     * The crew being previewed; creteCrew replaces it with a view model built from the server's
     * reply.
     */
    private final MutableLiveData<CrewViewModel> crewViewModel = new MutableLiveData<>();

    /**
     * Squads fetched at construction; set to null after a failed fetch.
     */
    private final MutableLiveData<List<Squad>> squads = new MutableLiveData<>();
    /**
     * Squads chosen to narrow the user list. It starts as an empty list, which filterUsers treats
     * as no squad filter.
     */
    private final MutableLiveData<List<Squad>> filteredSquads = new MutableLiveData<>();



    private final ICrewPreviewUseCase crewPreviewUseCase;
    private final ICreateCrewUseCase createCrewUseCase;
    private final IClubPreferencesProvider clubPreferencesProvider;


    @Inject
    public CrewPreviewViewModel(ICrewPreviewUseCase crewPreviewUseCase,
                                ICreateCrewUseCase createCrewUseCase,
                                IClubPreferencesProvider clubPreferencesProvider,
                                IAnalyticsLogger logger) {
        this.logger=logger;
        // Set before any observer can attach, so the first observer receives false rather than no
        // value.
        isEditing.setValue(false);
        this.crewPreviewUseCase = crewPreviewUseCase;
        this.createCrewUseCase = createCrewUseCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        filteredSquads.setValue(new ArrayList<>());
        // Starts the squad request at construction, so each new instance sends one.
        loadSquadsData();
        // observeForever runs this for every value set on filteredUsers without a lifecycle owner.
        // It reads crewViewModel, which must already hold a crew.
        filteredUsers.observeForever(crewUserViewModels -> {
            // Water crews are split by role flags. Example: a user whose isBow and isSculler both
            // return true goes into bowUsers and scullerUsers. Any other crew gets the whole
            // filtered list as canoeUsers.
            if (crewViewModel.getValue().isWater()) {
                List<CrewUserViewModel> bowUsers = new ArrayList<>();
                List<CrewUserViewModel> strokeUsers = new ArrayList<>();
                List<CrewUserViewModel> scullerUsers = new ArrayList<>();
                List<CrewUserViewModel> coxUsers = new ArrayList<>();
                List<CrewUserViewModel> undefinedUsers = new ArrayList<>();
                for (CrewUserViewModel crewUserViewModel : crewUserViewModels
                ) {
                    if (crewUserViewModel.isBow()) {
                        bowUsers.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isStroke()) {
                        strokeUsers.add(crewUserViewModel);

                    }
                    if (crewUserViewModel.isSculler()) {
                        scullerUsers.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isCox()) {
                        coxUsers.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isUndefined()) {
                        undefinedUsers.add(crewUserViewModel);
                    }
                }
                // The five lists are set one after another, so an observer of an earlier list can
                // run before the later lists are updated.
                this.bowUsers.setValue(bowUsers);
                this.strokeUsers.setValue(strokeUsers);
                this.scullerUsers.setValue(scullerUsers);
                this.coxUsers.setValue(coxUsers);
                this.undefinedUsers.setValue(undefinedUsers);
            } else {
                canoeUsers.setValue(crewUserViewModels);
            }
        });

    }

    /**
     * Fetches the users assignable for the club id and the crew's agenda id, then applies the
     * saved query again. The subscription is handed to addDisposable.
     */
    public void loadData() {
        usersStatus.setValue(ServiceStatus.LOADING);
        // Needs a crew set through setCrewViewModel; if none is set, getValue returns null and
        // this line throws before any request is made.
        addDisposable(createCrewUseCase.getAllAssignableUsers(clubPreferencesProvider.getClubId(), crewViewModel.getValue().getAgendaId())
                .subscribe(crewUserViewModels -> {
                    usersStatus.setValue(ServiceStatus.FINISHED);
                    allUsers.setValue(crewUserViewModels);
                    // Applying the saved query here lets a query typed before the users arrived
                    // take effect now.
                    filterUsers(query);
                }, throwable -> {
                    // On failure allUsers keeps its previous value, so the lists shown last stay
                    // in place.
                    usersStatus.setValue(ServiceStatus.ERROR);
                    Log.e(TAG, "filterUsers: ", throwable);
                }));
    }

    /**
     * Runs the squad request on the io scheduler and delivers results on the main thread, which
     * setValue requires. Success stores the list and failure stores null.
     */
    private void loadSquadsData() {
        addDisposable(createCrewUseCase.listSquadsWithUsers(clubPreferencesProvider.getClubId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> {

                })
                .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                .subscribe(response -> {
                            squads.setValue(response);
                        }
                        , throwable -> {
                            squads.setValue(null);
                            if (throwable instanceof HttpException) {
                                ((HttpException) throwable).code();
                            }
                        }));
    }

    /**
     * Runs the filter again with the saved query, so a new squad selection in filteredSquads takes
     * effect.
     */
    public void squadChanged() {
        filterUsers(query);
    }

    /**
     * Narrows allUsers in two passes: a case-insensitive name match, then, only if the selected
     * squads list at least one member, removal of users outside them. Example: query "an" keeps
     * "Ana" and "Jan"; if the only selected squad holds user ids 4 and 7, "Jan" with id 9 is then
     * dropped. The query must not be null.
     */
    public void filterUsers(String query) {
        // Saved before the early return, so the query survives until loadData fills allUsers.
        this.query = query;


// user filter by name
        List<CrewUserViewModel> userViewModelList = allUsers.getValue();
        if (userViewModelList == null)
            return;

        List<CrewUserViewModel> filtered = new ArrayList<>();

        for (CrewUserViewModel crewUserViewModel : userViewModelList
        ) {
            // Both sides are lowercased, so "AN" and "an" match the same names.
            if (crewUserViewModel.getFullName().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(crewUserViewModel);
            }
        }

// squad filtering
        List<Integer> squadIds = new ArrayList<>();
        // Collects the distinct user ids across every selected squad; a user who is in two squads
        // is recorded once.
        List<Squad> squadList = filteredSquads.getValue();
        if (squadList != null) {
            for (Squad squad : squadList
            ) {
                for (SquadUserAssignement squadUserAssignement : squad.getSquadUserAssignements()
                ) {
                    if (!squadIds.contains(squadUserAssignement.getUserId())) {
                        squadIds.add(squadUserAssignement.getUserId());
                    }
                }
            }
        }


        // If the id list is empty, because no squad is selected or the selected squads have no
        // members, the name-filtered list is left as it is rather than emptied.
        if (squadIds.size() > 0) {
            // Uses the iterator's remove, because removing inside a for-each loop would throw
            // ConcurrentModificationException.
            for (Iterator<CrewUserViewModel> iterator = filtered.iterator();
                 iterator.hasNext(); ) {
                CrewUserViewModel crewUser = iterator.next();
                if (!squadIds.contains(crewUser.getUserId())) {
                    iterator.remove();
                }
            }
        }

        // This fires the constructor's observer, which rebuilds the role lists or canoeUsers.
        filteredUsers.setValue(filtered);
    }

    /**
     * Posts the held crew as JSON and parses the reply into a PieceCrew with the custom
     * deserializer. It then builds a new CrewViewModel from it, with an empty list as the last
     * argument.
     */
    public void creteCrew() {
        createCrewStatus.setValue(ServiceStatus.LOADING);
        addDisposable(crewPreviewUseCase.createCrew(crewViewModel.getValue().toJsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                .subscribe(responseBody -> {
                    JsonObject jsonObject = new JsonParser().parse(responseBody.string()).getAsJsonObject();
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(PieceCrew.class, new PieceCrewsDeserializer());
                    PieceCrew crew = gsonBuilder.create().fromJson(jsonObject, PieceCrew.class);
                    // The agenda, sport and piece ids and both flags are read before crewViewModel
                    // is replaced below, so they come from the crew that was posted.
                    CrewViewModel createdCrew = CrewViewModel.createFromPieceCrew(crewViewModel.getValue().getAgendaId(),
                            crewViewModel.getValue().getSportId(), crewViewModel.getValue().getPieceId(), crew, new ArrayList<>());
                    createdCrew.setMultiAssign(crewViewModel.getValue().isMultiAssign());
                    createdCrew.setEdit(crewViewModel.getValue().isEdit());
                    createdCrew.createCrewSLots();
                    // Replaced before assignNewCrew and the log event run, because both read the
                    // id from crewViewModel, which must now be the created crew.
                    crewViewModel.setValue(createdCrew);
                    // With multi-assign the flow ends here; otherwise FINISHED waits for the
                    // assign request.
                    if (createdCrew.isMultiAssign()) {
                        createCrewStatus.setValue(ServiceStatus.FINISHED);
                    } else {
                        assignNewCrew();
                    }
                    // Logged right after the assign request is started, not when it ends, so the
                    // event is sent even if the assignment later fails.
                    logger.log(new LogEvent("crew_created")
                    .addParam("id",crewViewModel.getValue().getId()));
                }, throwable -> {
                    // Both branches set the message before the status, so an observer reacting to
                    // ERROR can already read the text.
                    if (throwable instanceof HttpException) {
                        String message = ((HttpException) throwable).message();
                        createCrewMessage.setValue(message);
                        createCrewStatus.setValue(ServiceStatus.ERROR);
                    } else {
                        createCrewMessage.setValue(throwable.getMessage());
                        createCrewStatus.setValue(ServiceStatus.ERROR);

                    }
                }));

    }

    /**
     * Posts the edited crew and reports FINISHED when the reply is received. The held crew is not
     * updated from the reply.
     */
    public void editCrew() {
        CrewViewModel crewToEdit = crewViewModel.getValue();
        createCrewStatus.setValue(ServiceStatus.LOADING);
        addDisposable(crewPreviewUseCase.editCrew(crewToEdit.toEditCrewJsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                .subscribe(responseBody -> {
                    JsonObject jsonObject = new JsonParser().parse(responseBody.string()).getAsJsonObject();
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(PieceCrew.class, new PieceCrewsDeserializer());
                    createCrewStatus.setValue(ServiceStatus.FINISHED);
                    logger.log(new LogEvent("crew_edited")
                            .addParam("id",crewViewModel.getValue().getId()));
                }, throwable -> {
                    if (throwable instanceof HttpException) {
                        String message = ((HttpException) throwable).message();
                        createCrewMessage.setValue(message);
                        createCrewStatus.setValue(ServiceStatus.ERROR);
                    } else {
                        createCrewMessage.setValue(throwable.getMessage());
                        createCrewStatus.setValue(ServiceStatus.ERROR);

                    }
                }));
    }

    /**
     * Assigns the newly created crew to its agenda. A piece id above zero is sent as is and
     * anything else is sent as null: 12 becomes 12, 0 becomes null. The last argument is always
     * null.
     */
    private void assignNewCrew() {
        addDisposable(crewPreviewUseCase
                .createFromFavouriteOrRecent(
                        crewViewModel.getValue().getId(),
                        crewViewModel.getValue().getAgendaId(),
                        crewViewModel.getValue().getPieceId() > 0 ? crewViewModel.getValue().getPieceId() : null,
                        null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                .subscribe(
                        responseBody -> {
                            // Success here completes the create flow that creteCrew started.
                            createCrewStatus.setValue(ServiceStatus.FINISHED);
                        }, throwable -> {
                            if (throwable instanceof HttpException) {
                                String message = ((HttpException) throwable).message();
                                createCrewMessage.setValue(message);
                                createCrewStatus.setValue(ServiceStatus.ERROR);
                            } else {
                                createCrewMessage.setValue(throwable.getMessage());
                                createCrewStatus.setValue(ServiceStatus.ERROR);
                            }}));
    }

    /**
     * Returns the mutable holder itself, so callers can also write it.
     */
    public MutableLiveData<CrewViewModel> getCrewViewModel() {
        return crewViewModel;
    }

    public MutableLiveData<ServiceStatus> getCreateCrewStatus() {
        return createCrewStatus;
    }

    public MutableLiveData<String> getCreateCrewMessage() {
        return createCrewMessage;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setCrewViewModel(CrewViewModel crewViewModel) {
        this.crewViewModel.setValue(crewViewModel);
    }

    public MutableLiveData<ServiceStatus> getUsersStatus() {
        return usersStatus;
    }

    public MutableLiveData<Boolean> getIsEditing() {
        return isEditing;
    }

    public MutableLiveData<List<CrewUserViewModel>> getBowUsers() {
        return bowUsers;
    }

    public MutableLiveData<List<CrewUserViewModel>> getStrokeUsers() {
        return strokeUsers;
    }

    public MutableLiveData<List<CrewUserViewModel>> getScullerUsers() {
        return scullerUsers;
    }

    public MutableLiveData<List<CrewUserViewModel>> getCoxUsers() {
        return coxUsers;
    }

    public MutableLiveData<List<CrewUserViewModel>> getUndefinedUsers() {
        return undefinedUsers;
    }

    public MutableLiveData<List<CrewUserViewModel>> getCanoeUsers() {
        return canoeUsers;
    }

    public MutableLiveData<List<Squad>> getSquads() {
        return squads;
    }

    /**
     * Returned as mutable so the screen can store its squad selection; filterUsers reads it on the
     * next call, for example from squadChanged.
     */
    public MutableLiveData<List<Squad>> getFilteredSquads() {
        return filteredSquads;
    }

}
