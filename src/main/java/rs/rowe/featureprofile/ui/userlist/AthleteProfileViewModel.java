/*
 * Loads the current club's members once, at construction, and republishes them filtered by a name
 * query. The constructor sets LOADING and subscribes to the use case for the stored club id. On
 * success it stores the full list, sets FINISHED and runs filterLists; on failure it sets ERROR
 * and publishes a RequestError. onNewQuery stores the query and filters the stored list again, so
 * typing never starts another request.
 */
package rs.rowe.featureprofile.ui.userlist;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.featureprofile.domain.IProfileAthletesUseCase;

public class AthleteProfileViewModel extends BaseViewModel {
    private static final String TAG = "AthleteProfileViewModel";

    private String query;
    private MutableLiveData<ServiceStatus> serviceStatus;
    /**
     * The unfiltered source list; it stays empty until the request succeeds, so any query made
     * earlier publishes an empty list.
     */
    private List<SquadOrClubMember> loadedSquadOrClubMembers;

    private MutableLiveData<List<SquadOrClubMember>> squadOrClubMembers;
    private MutableLiveData<RequestError> error;
    private IProfileAthletesUseCase profileAthletesUseCase;

    @Inject
    public AthleteProfileViewModel(IProfileAthletesUseCase profileAthletesUseCase, IClubPreferencesProvider clubPreferencesProvider) {
        serviceStatus = new MutableLiveData<>();
        loadedSquadOrClubMembers = new ArrayList<>();
        squadOrClubMembers = new MutableLiveData<>();

        error = new MutableLiveData<>();
        this.profileAthletesUseCase = profileAthletesUseCase;

        query = "";
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(profileAthletesUseCase.clubInfoWithUsers(clubPreferencesProvider.getClubId())
                .subscribe(userList -> {
                    serviceStatus.setValue(ServiceStatus.FINISHED);
                    loadedSquadOrClubMembers = userList;
                    filterLists();
                }, e -> {
                    serviceStatus.setValue(ServiceStatus.ERROR);
                    error.setValue(new RequestError(e));
                    Log.e(TAG, "AthleteProfileViewModel: ", e);
                })
        );
    }

    public void onNewQuery(String query) {
        this.query = query;
        filterLists();
    }

    /**
     * Keeps members whose full name contains the query, ignoring case: query "AN" keeps "Ivan"
     * because the lowercased "ivan" contains "an". The initial empty query keeps every member,
     * since any string contains "". Each call publishes a new list in the original order.
     */
    private void filterLists() {
        List<SquadOrClubMember> lists = new ArrayList<>();
        for (SquadOrClubMember member : loadedSquadOrClubMembers) {
            if (member.getFullName().toLowerCase().contains(query.toLowerCase())) {
                lists.add(member);
            }
        }
        squadOrClubMembers.setValue(lists);
    }

    public MutableLiveData<List<SquadOrClubMember>> getSquadOrClubMembers() {
        return squadOrClubMembers;
    }

    public MutableLiveData<RequestError> getError() {
        return error;
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }
}
