/*
 * Holds the squad editor's state as LiveData and runs its network work through the use case.
 * Construction starts loading all club users, and an observer on the filtered list splits each new
 * list into athletes and coaches, so a search through queryAllClubUsers() also refreshes both role
 * lists. loadSquad() turns an existing squad's assignments into selection models before publishing
 * the squad. createSquad() and updateSquad() report progress through savingDataStatus, with errors
 * wrapped in RequestError, and every subscription is registered through addDisposable().
 */
package rs.rowe.featuresquads.ui.create;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresquads.domain.ICreateSquadUseCase;

public class SquadCreateViewModel extends BaseViewModel {

    private static final String TAG = "SquadCreateViewModel";

    /**
     * Unfiltered source for queryAllClubUsers(); only the preload sets it.
     */
    private final MutableLiveData<List<User>> allUsers = new MutableLiveData<>();
    private final MutableLiveData<List<User>> filteredUsers = new MutableLiveData<>();

    private final MutableLiveData<List<User>> coachUsers = new MutableLiveData<>();
    private final MutableLiveData<List<User>> athleteUsers = new MutableLiveData<>();
    private final MutableLiveData<RequestError> allClubUsersError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingClubUsers = new MutableLiveData<>();

    private final MutableLiveData<Squad> squad = new MutableLiveData<>();
    /**
     * Starts as an empty list, so getValue() is non-null before any squad loads.
     */
    private final MutableLiveData<List<ClubUserSelectionModel>> selectionModels = new MutableLiveData<>();

    private final MutableLiveData<RequestError> squadError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingSquad = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> savingDataStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> savingDataError = new MutableLiveData<>();

    private final ICreateSquadUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    @Inject
    public SquadCreateViewModel(ICreateSquadUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        this.selectionModels.setValue(new ArrayList<>());
        preloadAllClubUsers();

        // Observes without a lifecycle owner, so the split happens even while no screen is
        // observing. A user with both roles goes only to athletes, and a user with neither role
        // appears in no role list.
        filteredUsers.observeForever(users -> {
            if (users != null) {
                List<User> athleteUsers = new ArrayList<>();
                List<User> coachUsers = new ArrayList<>();
                for (User user : users) {
                    if (user.isCurrentRoleAthlete()) {
                        athleteUsers.add(user);
                    } else if (user.isCurrentRoleCoach()) {
                        coachUsers.add(user);
                    }
                }
                this.athleteUsers.setValue(athleteUsers);
                this.coachUsers.setValue(coachUsers);
            }
        });
    }

    public void loadSquad(int squadId) {
        isLoadingSquad.setValue(true);
        // Work is subscribed on the IO scheduler and results are delivered on the main thread,
        // where setValue() is allowed.
        addDisposable(useCase.squad(squadId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(squad -> {
            isLoadingSquad.setValue(false);
            List<ClubUserSelectionModel> models = new ArrayList<>();
            // Builds each model with the same fields CreateMembersAdapter.select() uses, so the
            // adapter's id lookup matches members from either source.
            for (SquadUserAssignement sua : squad.getSquadUserAssignements()) {
                models.add(new ClubUserSelectionModel(
                        sua.getRole().isAthlete(),
                        sua.getUserId(),
                        sua.getUser().getFullName(),
                        sua.getUser().getPicture() != null ? sua.getUser().getPicture().getUrl_256x256() : null
                ));
            }

            // Published before the squad, so an observer of getSquad() that reads
            // getSelectionModels() already finds the loaded members.
            selectionModels.setValue(models);

            this.squad.setValue(squad);
        }, err -> {
            isLoadingSquad.setValue(false);
            squadError.setValue(new RequestError(err));
        }));
    }

    private void preloadAllClubUsers() {
        isLoadingClubUsers.setValue(true);
        addDisposable(useCase.loadClubUsersForSquads("", clubPreferencesProvider.getClubId())
        .subscribe(users -> {
            isLoadingClubUsers.setValue(false);
            allUsers.setValue(users);
            // Setting filteredUsers also fills athleteUsers and coachUsers through the
            // constructor's observer.
            filteredUsers.setValue(users);
        }, e -> {
            isLoadingClubUsers.setValue(false);
            allClubUsersError.setValue(new RequestError(e));
        }));
    }

    /**
     * Does a case-insensitive substring match on the full name: query "AN" keeps any name
     * containing "an", "An" or "AN", and an empty query keeps everyone. It always filters the full
     * preloaded list, never the previous result, and allUsers must already hold a list.
     */
    public void queryAllClubUsers(String query) {
        List<User> currentAllUsers = allUsers.getValue();
        List<User> users = new ArrayList<>();
        for (User user : currentAllUsers) {
            if (user.getFullName().toLowerCase().contains(query.toLowerCase())) {
                users.add(user);
            }
        }
        filteredUsers.setValue(users);
    }

    public void createSquad(SquadCreateObject data) {
        // Status moves from LOADING to either FINISHED_AND_CLOSE or ERROR.
        savingDataStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.createSquad(data)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(squad -> {
            savingDataStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
        }, e -> {
            // ERROR is set before the error value, so a status observer sees ERROR before
            // getSavingDataError() changes.
            savingDataStatus.setValue(ServiceStatus.ERROR);
            savingDataError.setValue(new RequestError(e));
        }));
    }

    /**
     * Same status flow as createSquad(), but goes through the use case's editSquad().
     */
    public void updateSquad(SquadCreateObject data) {
        savingDataStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.editSquad(data)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(squad -> {
            savingDataStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
        }, e -> {
            savingDataStatus.setValue(ServiceStatus.ERROR);
            savingDataError.setValue(new RequestError(e));
        }));
    }

    /**
     * This getter and those below return the MutableLiveData itself, so callers can also set
     * values on it.
     */
    public MutableLiveData<List<User>> getFilteredUsers() {
        return filteredUsers;
    }

    public MutableLiveData<List<User>> getCoachUsers() {
        return coachUsers;
    }

    public MutableLiveData<List<User>> getAthleteUsers() {
        return athleteUsers;
    }

    public MutableLiveData<RequestError> getAllClubUsersError() {
        return allClubUsersError;
    }

    public MutableLiveData<Boolean> getIsLoadingClubUsers() {
        return isLoadingClubUsers;
    }

    public MutableLiveData<ServiceStatus> getSavingDataStatus() {
        return savingDataStatus;
    }

    public MutableLiveData<RequestError> getSavingDataError() {
        return savingDataError;
    }

    public MutableLiveData<Squad> getSquad() {
        return squad;
    }

    public MutableLiveData<RequestError> getSquadError() {
        return squadError;
    }

    public MutableLiveData<Boolean> getIsLoadingSquad() {
        return isLoadingSquad;
    }

    public MutableLiveData<List<ClubUserSelectionModel>> getSelectionModels() {
        return selectionModels;
    }
}
