/*
 * Drives crew member selection for a crew being built. Squad loading starts when the view model is
 * created, and loadData fetches the users assignable to the crew's agenda. Those users are then
 * narrowed by a name query and by the members of the selected squads. setCrewViewModel must be
 * called before loadData and before any filter result is published, because both read the crew
 * without a null check. A permanent observer on filteredUsers splits water crews into role lists
 * and publishes other crews unchanged as canoe users. addAthletes posts the crew's athlete
 * assignment and reports its status and error text.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;

public class NewCrewViewModel extends BaseViewModel {

    private static final String TAG = NewCrewViewModel.class.getSimpleName();

    private final MutableLiveData<List<CrewUserViewModel>> bowUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> strokeUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> scullerUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> coxUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> undefinedUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> canoeUsers = new MutableLiveData<>();
    /**
     * Holds the unfiltered users from the last successful load; filterUsers returns early while
     * this is null.
     */
    private final MutableLiveData<List<CrewUserViewModel>> allUsers = new MutableLiveData<>();
    private final MutableLiveData<List<CrewUserViewModel>> filteredUsers = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> usersStatus = new MutableLiveData<>();
    private final ICreateCrewUseCase createCrewUseCase;
    private final IClubPreferencesProvider clubPreferencesProvider;
    private final MutableLiveData<CrewViewModel> crewViewModel = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postingCrewStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postingAthletesStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postingFavouriteStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postingRecentStatus = new MutableLiveData<>();
    private final MutableLiveData<String> postingCrewError = new MutableLiveData<>();
    private final MutableLiveData<String> postingAthletesError = new MutableLiveData<>();
    private final MutableLiveData<String> postingFavouriteCrewError = new MutableLiveData<>();
    private final MutableLiveData<String> postingRecentCrewError = new MutableLiveData<>();
    /**
     * The last name query, reused by squadChanged and after loading; the empty default matches
     * every name, since contains with an empty string is true.
     */
    private String query = "";

    private final MutableLiveData<List<Squad>> squads = new MutableLiveData<>();
    /**
     * The squads chosen to narrow the user list; it starts as an empty list, which applies no
     * squad filter.
     */
    private final MutableLiveData<List<Squad>> filteredSquads = new MutableLiveData<>();

    public MutableLiveData<List<Squad>> getSquads() {
        return squads;
    }

    @Inject
    public NewCrewViewModel(ICreateCrewUseCase createCrewUseCase,
                            IClubPreferencesProvider clubPreferencesProvider) {
        this.createCrewUseCase = createCrewUseCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        filteredSquads.setValue(new ArrayList<>());
        loadSquadsData();
        // Has no lifecycle owner, so it runs for every value published to filteredUsers; it reads
        // the crew without a null check.
        filteredUsers.observeForever(crewUserViewModels -> {
            if (crewViewModel.getValue().isWater()) {
                List<CrewUserViewModel> undefinedUsers = new ArrayList<>();
                List<CrewUserViewModel> bowUsers = new ArrayList<>();
                List<CrewUserViewModel> strokeUsers = new ArrayList<>();
                List<CrewUserViewModel> scullers = new ArrayList<>();
                List<CrewUserViewModel> cox = new ArrayList<>();
                // The checks are independent, so a user flagged for several roles lands in each
                // matching list, and a user with no flag lands in none.
                for (CrewUserViewModel crewUserViewModel : crewUserViewModels) {
                    if (crewUserViewModel.isBow()) {
                        bowUsers.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isStroke()) {
                        strokeUsers.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isSculler()) {
                        scullers.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isCox()) {
                        cox.add(crewUserViewModel);
                    }
                    if (crewUserViewModel.isUndefined()) {
                        undefinedUsers.add(crewUserViewModel);
                    }
                }
                // All five lists are replaced on every pass, so a role with no users becomes an
                // empty list rather than keeping stale entries.
                NewCrewViewModel.this.bowUsers.setValue(bowUsers);
                NewCrewViewModel.this.strokeUsers.setValue(strokeUsers);
                NewCrewViewModel.this.scullerUsers.setValue(scullers);
                NewCrewViewModel.this.coxUsers.setValue(cox);
                NewCrewViewModel.this.undefinedUsers.setValue(undefinedUsers);
            } else {
                // Non-water crews use one unsplit list, and the role lists keep whatever they last
                // held.
                canoeUsers.setValue(crewUserViewModels);
            }
        });
    }

    /**
     * Needs the crew set, since its agenda id selects the users. No schedulers are applied here,
     * so the callbacks run on the thread the use-case stream emits on, which must be the main
     * thread for setValue.
     */
    public void loadData() {
        usersStatus.setValue(ServiceStatus.LOADING);
        addDisposable(createCrewUseCase.getAllAssignableUsers(clubPreferencesProvider.getClubId(),
                        crewViewModel.getValue().getAgendaId())
                .subscribe(clubUsers -> {
                    usersStatus.setValue(ServiceStatus.FINISHED);
                    allUsers.setValue(clubUsers);
                    // Reapplies the saved query so the role lists reflect the current search and
                    // squad choice as soon as users arrive.
                    filterUsers(query);
                }, error -> {
                    usersStatus.setValue(ServiceStatus.ERROR);
                    Log.e(TAG, "filterUsers: ", error);
                }));
    }

    /**
     * Call after changing filteredSquads; it reruns the filter with the saved query.
     */
    public void squadChanged() {
        filterUsers(query);
    }

    public MutableLiveData<ServiceStatus> getUsersStatus() {
        return usersStatus;
    }

    /**
     * Filters in two passes: a case-insensitive substring match on full name, then, if the
     * selected squads have any members, only users whose id is among them are kept. For example,
     * the query "an" over Anna, Brian and Carl keeps Anna and Brian. If the selected squads list
     * user ids 4 and 9 and Anna has id 4, only Anna is published.
     */
    public void filterUsers(String query) {
        // The query is saved before the null check, so it still applies once users arrive.
        this.query = query;
        List<CrewUserViewModel> allUsers = this.allUsers.getValue();
        if (allUsers == null) {
            return;
        }
        List<CrewUserViewModel> crewUserViewModels = new ArrayList<>();
        for (CrewUserViewModel crewUserViewModel : allUsers) {
            if (crewUserViewModel.getFullName().toLowerCase().contains(query.toLowerCase())) {
                crewUserViewModels.add(crewUserViewModel);
            }
        }
        // Collects the union of member ids across all selected squads; the contains check keeps
        // each id only once.
        List<Integer> userIds = new ArrayList<>();
        List<Squad> filteredSquads = this.filteredSquads.getValue();
        if (filteredSquads != null) {
            for (Squad squad : filteredSquads) {
                List<SquadUserAssignement> assignedUsers = squad.getSquadUserAssignements();
                for (SquadUserAssignement squadUser : assignedUsers) {
                    if (!userIds.contains(squadUser.getUserId())) {
                        userIds.add(squadUser.getUserId());
                    }
                }
            }
        }
        // With no member ids collected, either because no squads are selected or because they have
        // no assignments, the squad pass is skipped and all name matches remain.
        if (userIds.size() > 0) {
            Iterator<CrewUserViewModel> iterator = crewUserViewModels.iterator();
            while (iterator.hasNext()) {
                CrewUserViewModel next = iterator.next();
                if (!userIds.contains(next.getUserId())) {
                    iterator.remove();
                }
            }
        }
        filteredUsers.setValue(crewUserViewModels);
    }

    /**
     * Builds the request from the current crew, so a crew must be set; the call runs on the io
     * scheduler and its results return on the main thread.
     */
    public void addAthletes() {
        postingAthletesStatus.setValue(ServiceStatus.LOADING);
        JsonObject request = crewViewModel.getValue().toAssignAthletesJson();
        addDisposable(createCrewUseCase.assignAthletesToCrew(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(responseBody -> {

                })
                .doOnError(error -> Log.e(TAG, error.getMessage(), error))
                .subscribe(responseBody -> {
                    JsonObject result = new JsonParser().parse(responseBody.string()).getAsJsonObject();
                    postingAthletesStatus.setValue(ServiceStatus.FINISHED);
                }, error -> {
                    // For HTTP failures the error text is the response's status message. The error
                    // is set before the status in both branches, so an observer of ERROR can
                    // already read it.
                    if (error instanceof HttpException) {
                        String json = ((HttpException) error).message();
                        postingAthletesError.setValue(json);
                        postingAthletesStatus.setValue(ServiceStatus.ERROR);
                    } else {
                        postingAthletesError.setValue(error.getMessage());
                        postingAthletesStatus.setValue(ServiceStatus.ERROR);
                    }
                }));
    }

    /**
     * Fetches the club's squads with their user assignments; on failure, squads is set to null.
     */
    private void loadSquadsData() {
        addDisposable(createCrewUseCase
                .listSquadsWithUsers(clubPreferencesProvider.getClubId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(squadTo -> {
                })
                .doOnError(error -> Log.e(TAG, error.getMessage(), error))
                .subscribe(squadBos -> {
                    squads.setValue(squadBos);
                }, throwable -> {
                    squads.setValue(null);
                    if (throwable instanceof HttpException) {
                        int code = ((HttpException) throwable).code();
                    }
                }));
    }

    public MutableLiveData<ServiceStatus> getPostingAthletesStatus() {
        return postingAthletesStatus;
    }

    public MutableLiveData<String> getPostingAthletesError() {
        return postingAthletesError;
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

    public ICreateCrewUseCase getCreateCrewUseCase() {
        return createCrewUseCase;
    }

    public void setCrewViewModel(CrewViewModel crewViewModel) {
        this.crewViewModel.setValue(crewViewModel);
    }

    public MutableLiveData<CrewViewModel> getCrewViewModel() {
        return crewViewModel;
    }

    /**
     * Changes the current crew in place and sets the same object back, which notifies the crew's
     * observers; a crew must already be set.
     */
    public void addOrRemoveUser(CrewUserViewModel clubUser) {
        CrewViewModel current = crewViewModel.getValue();
        current.addOrRemoveUser(clubUser);
        crewViewModel.setValue(current);
    }

    public MutableLiveData<ServiceStatus> getPostingCrewStatus() {
        return postingCrewStatus;
    }

    public MutableLiveData<ServiceStatus> getPostingFavouriteStatus() {
        return postingFavouriteStatus;
    }

    public MutableLiveData<ServiceStatus> getPostingRecentStatus() {
        return postingRecentStatus;
    }

    public MutableLiveData<String> getPostingCrewError() {
        return postingCrewError;
    }

    public MutableLiveData<String> getPostingFavouriteCrewError() {
        return postingFavouriteCrewError;
    }

    public MutableLiveData<List<Squad>> getFilteredSquads() {
        return filteredSquads;
    }

    public MutableLiveData<String> getPostingRecentCrewError() {
        return postingRecentCrewError;
    }

    public IClubPreferencesProvider getClubPreferencesProvider() {
        return clubPreferencesProvider;
    }

}
