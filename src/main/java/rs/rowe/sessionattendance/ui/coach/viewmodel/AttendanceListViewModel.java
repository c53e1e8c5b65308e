/*
 * Keeps a participant list as two lists and filters it by a name substring and by a mode that
 * keeps the first list, the second, or both. It also records attendance changes through the use
 * case. loadData stores the fetched pair in allUsers, and filterUsers then derives filteredUsers
 * from it using the remembered query and state. The three load* methods only change state and
 * rerun that filter. setAttendance sends the change, edits the matching entries inside allUsers in
 * place and refilters, so observers of filteredUsers see the update without a reload.
 * serviceStatus goes to LOADING when each remote call starts and to FINISHED on both success and
 * error.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.sessionattendance.domain.IAttendanceListUseCase;

public class AttendanceListViewModel extends BaseViewModel {

    private final static String TAG = AttendanceListViewModel.class.getSimpleName();

    /**
     * View observed by the UI; it starts as a pair of empty lists, and every later value from
     * filterUsers is a new non-null pair.
     */
    private final MutableLiveData<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> filteredUsers = new MutableLiveData<>();
    /**
     * Unfiltered pair from the last successful load, null until then; filterUsers treats null as
     * no users, and setAttendance edits the models inside it directly.
     */
    private final MutableLiveData<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> allUsers = new MutableLiveData<>();
    private final MutableLiveData<String> setAttendanceError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
    private final IAttendanceListUseCase attendanceUseCase;

    /**
     * Last query given to filterUsers, reused when the mode changes or new data arrives; it starts
     * empty, which matches every name.
     */
    private String query;

    enum FilterState {
        ALL,
        ATHLETES,
        COACHES
    }

    /**
     * Decides which lists filterUsers keeps: ALL keeps both, ATHLETES only the first, COACHES only
     * the second.
     */
    private FilterState state;

    @Inject
    public AttendanceListViewModel(IAttendanceListUseCase attendanceUseCase) {
        this.attendanceUseCase = attendanceUseCase;
        query = "";
        state = FilterState.ALL;
        filteredUsers.setValue(new Pair<>(new ArrayList<>(), new ArrayList<>()));
    }

    public void loadData(int agendaId) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                attendanceUseCase.participants(agendaId)
                        .subscribe(data -> {
                            allUsers.setValue(data);
                            // Refilters with the remembered query so the visible lists show the
                            // new data under the current search and mode.
                            filterUsers(query);
                            serviceStatus.setValue(ServiceStatus.FINISHED);
                        }, error -> {
                            // A failed load leaves allUsers and filteredUsers unchanged and only
                            // ends the loading status.
                            Log.e(TAG, "loadData: failed loading participants", error);
                            serviceStatus.setValue(ServiceStatus.FINISHED);
                        })
        );
    }

    public void loadAthletes() {
        state = FilterState.ATHLETES;
        filterUsers(query);
    }

    public void loadCoaches() {
        state = FilterState.COACHES;
        filterUsers(query);
    }

    public void loadAll() {
        state = FilterState.ALL;
        filterUsers(query);
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Matching is a case-insensitive substring test on each full name, so an empty query keeps
     * everyone; for example, query "an" keeps "Ana" and "Jovan" but not "Marko". Both lists are
     * filtered first and the mode clears one afterwards, so switching modes needs no reload.
     */
    public void filterUsers(String query) {
        this.query = query;
        // A new pair is built on each call, so the published lists are never the lists held in
        // allUsers, and earlier results are not altered.
        var users = new Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>(
                new ArrayList<>(),
                new ArrayList<>());
        var data = allUsers.getValue();
        if (data != null) {
            for (var user : data.first) {
                if (user.getUser().getFullName().toLowerCase().contains(query.toLowerCase())) {
                    users.first.add(user);
                }
            }
            for (var user : data.second) {
                if (user.getUser().getFullName().toLowerCase().contains(query.toLowerCase())) {
                    users.second.add(user);
                }
            }
        }

        if (FilterState.ATHLETES.equals(state)) {
            users.second.clear();
        } else if (FilterState.COACHES.equals(state)) {
            users.first.clear();
        }

        filteredUsers.setValue(users);
    }

    public MutableLiveData<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> getFilteredUsers() {
        return filteredUsers;
    }

    public MutableLiveData<String> getSetAttendanceError() {
        return setAttendanceError;
    }

    public void setAttendance(int agendaId, int userId, int attendanceId, boolean isIll, boolean isInjured, int participantId) {
        serviceStatus.setValue(ServiceStatus.LOADING);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // LiveData setValue may be called.
        addDisposable(
                attendanceUseCase.setAttendance(agendaId, userId, attendanceId, isIll, isInjured)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBody -> {
                            // Updates the shared model objects in allUsers rather than refetching;
                            // every entry whose participant user id matches is changed, and a user
                            // found in both lists is changed in each.
                            var data = allUsers.getValue();
                            for(var u : data.first) {
                                if(u.getParticipant().getUserId() == userId) {
                                    u.getParticipant().setIll(isIll);
                                    u.getParticipant().setInjured(isInjured);
                                    // The attendance record takes the id that was sent to the
                                    // server, along with the same ill and injured flags as the
                                    // participant.
                                    u.getParticipant().getAttendance().setId(attendanceId);
                                    u.getParticipant().getAttendance().setIll(isIll);
                                    u.getParticipant().getAttendance().setInjured(isInjured);
                                }
                            }
                            for(var u : data.second) {
                                if(u.getParticipant().getUserId() == userId) {
                                    u.getParticipant().setIll(isIll);
                                    u.getParticipant().setInjured(isInjured);
                                    u.getParticipant().getAttendance().setId(attendanceId);
                                    u.getParticipant().getAttendance().setIll(isIll);
                                    u.getParticipant().getAttendance().setInjured(isInjured);
                                }
                            }
                            // Publishing through filterUsers emits a new pair, and that is what
                            // notifies observers; the in-place edits alone emit nothing.
                            filterUsers(query);
                            serviceStatus.setValue(ServiceStatus.FINISHED);
                        }, error -> {
                            // An HTTP error publishes its status message, any other error its own
                            // message; both refilter. Every error ends LOADING.
                            String errorMessage;
                            if (error instanceof HttpException) {
                                errorMessage = ((HttpException) error).message();
                            } else {
                                errorMessage = error.getMessage() != null ? error.getMessage() : error.toString();
                            }
                            setAttendanceError.setValue(errorMessage);
                            filterUsers(query);
                            serviceStatus.setValue(ServiceStatus.FINISHED);
                            Log.e(TAG, "setAttendance: failed setting attendance", error);
                        })
        );
    }
}
