/*
 * Loads club users and squads for the participant picker and exposes them as LiveData. The
 * constructor starts the squad load, installs a permanent observer that splits each filteredUsers
 * value into athleteUsers and coachUsers, and then starts the user load. loadUserData publishes
 * its result to both allUsers and filteredUsers, and queryUsers filters allUsers in memory and
 * pushes the result to filteredUsers, which flows on to the split lists. The search text, selected
 * squads and exercise athlete ids are kept in fields and passed to the use case on each
 * loadUserData call.
 */
package rs.rowe.featurecreatesession.ui.participants;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.domain.ICreateSessionParticipantsUseCase;

public class AddParticipantsViewModel extends BaseViewModel {

    private static final String TAG = AddParticipantsViewModel.class.getSimpleName();
    private final ICreateSessionParticipantsUseCase useCase;
    private final IClubPreferencesProvider clubPreferences;

    //Dohvatanje podataka
    private MutableLiveData<List<Squad>> squads = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingSquads = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> usersStatus = new MutableLiveData<>();
    private final MutableLiveData<List<User>> allUsers = new MutableLiveData<>();
    private final MutableLiveData<List<User>> filteredUsers = new MutableLiveData<>();
    private final MutableLiveData<List<User>> athleteUsers = new MutableLiveData<>();
    private final MutableLiveData<List<User>> coachUsers = new MutableLiveData<>();

    private String query = "";
    private List<Integer> selectedSquads = new ArrayList<>();
    private List<Integer> exerciseAthelteIds = new ArrayList<>();

    @Inject
    public AddParticipantsViewModel(ICreateSessionParticipantsUseCase useCase,
                                    IClubPreferencesProvider clubPreferences) {
        this.useCase = useCase;
        this.clubPreferences = clubPreferences;

        loadSquadsData();

        // observeForever is used because a ViewModel has no lifecycle owner. Athletes are set
        // before coaches, so an observer of coachUsers also sees the matching athlete list, and
        // any user not in the athlete role goes to the coach list.
        filteredUsers.observeForever(users -> {
            List<User> athleteListData = new ArrayList<>();
            List<User> coachListData = new ArrayList<>();
            for(User u : users) {

                if (u.isCurrentRoleAthlete()) {
                    athleteListData.add(u);
                } else {
                    coachListData.add(u);
                }
            }

            athleteUsers.setValue(athleteListData);
            coachUsers.setValue(coachListData);
        });

        loadUserData();
    }

    public void loadUserData() {
        // Status moves to LOADING, then to FINISHED or ERROR; on error allUsers keeps its previous
        // value.
        usersStatus.setValue(ServiceStatus.LOADING);

        // setExerciseAthetes affects only later calls of this method; the call made in the
        // constructor runs with the empty list.
        addDisposable(useCase.getUsersByRole(
                clubPreferences.getClubId(), exerciseAthelteIds, query, selectedSquads)
                .subscribe(
                users -> {
                    usersStatus.setValue(ServiceStatus.FINISHED);

                    allUsers.setValue(users);
                    // The result is not filtered by name here; the stored query only reaches the
                    // use case, so filteredUsers starts as the full result.
                    filteredUsers.setValue(users);
                },
                error -> {
                    usersStatus.setValue(ServiceStatus.ERROR);
                    Log.d(TAG, "loadUserData: ");
                }));
    }

    private void loadSquadsData() {
        isLoadingSquads.setValue(true);

        addDisposable(useCase.listSquadsWithUsers(
                clubPreferences.getClubId(), "")
                .subscribe(
                squads -> {
                    this.squads.setValue(squads);
                    isLoadingSquads.setValue(false);
                },
                throwable -> {
                    // On failure squads becomes null, so observers must handle a null list. The
                    // loading flag is cleared on both paths.
                    this.squads.setValue(null);
                    isLoadingSquads.setValue(false);

                    if (throwable instanceof HttpException) {
                        int code = ((HttpException) throwable).code();
                    }
                }));
    }

    /**
     * Case-insensitive substring match on the full name, and an empty query matches everyone.
     * Before allUsers has loaded, only the query is stored.
     */
    public void queryUsers(String query) {
        this.query = query;
        List<User> users = allUsers.getValue();
        if (users == null) {
            return;
        }
        List<User> filterUsers = new ArrayList<>();

        for(User user : users) {
            // Both sides are lowercased with the default locale.
            if (user.getFullName().toLowerCase().contains(query.toLowerCase())) {
                filterUsers.add(user);
            }
        }

        filteredUsers.setValue(filterUsers);
    }

    public MutableLiveData<List<Squad>> getSquads() {
        return squads;
    }

    public MutableLiveData<Boolean> getIsLoadingSquads() {
        return isLoadingSquads;
    }

    public MutableLiveData<ServiceStatus> getUsersStatus() {
        return usersStatus;
    }

    public MutableLiveData<List<User>> getAllUsers() {
        return allUsers;
    }

    public MutableLiveData<List<User>> getFilteredUsers() {
        return filteredUsers;
    }

    public MutableLiveData<List<User>> getAthleteUsers() {
        return athleteUsers;
    }

    public MutableLiveData<List<User>> getCoachUsers() {
        return coachUsers;
    }

    /**
     * Returns users from allUsers whose id appears in athleteIds, in allUsers order; an id listed
     * twice adds the user twice. allUsers must have loaded, because a null value makes the loop
     * throw.
     */
    public List<User> getUsersById(List<Integer> athleteIds) {
        List<User> adminUsers = new ArrayList<>();

        for(User user : allUsers.getValue()) {
            for (Integer id : athleteIds) {
                if (user.getId() == id) {
                    adminUsers.add(user);
                }
            }

        }
        return adminUsers;
    }

    public void setExerciseAthetes(List<Integer> asign_to_users) {
        // Appends rather than replaces, so repeated calls add up, duplicates included.
        exerciseAthelteIds.addAll(asign_to_users);
    }
}
