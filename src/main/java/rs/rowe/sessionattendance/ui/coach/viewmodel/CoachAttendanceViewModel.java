/*
 * Exposes attending, not-attending and all-participant lists plus statistics for an agenda item,
 * each read synchronously from the use case, and records attendance changes. loadData and
 * filterUsers replace the LiveData values with fresh results. setAttendance sends the change to
 * the server, writes the participant's attendance and flags into the default Realm, then calls
 * loadData so every list and the statistics are reread. On an error it publishes a message through
 * setAttendanceError and also reloads.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.AttendanceStatistics;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.sessionattendance.domain.ICoachAttendanceUseCase;

public class CoachAttendanceViewModel extends BaseViewModel {

    private final static String TAG = CoachAttendanceViewModel.class.getSimpleName();

    /**
     * These values are replaced whole by loadData or filterUsers; no list is edited in place.
     */
    private final MutableLiveData<List<SetAttendanceParticipantUserModel>> attending = new MutableLiveData<>();
    private final MutableLiveData<List<SetAttendanceParticipantUserModel>> all = new MutableLiveData<>();
    private final MutableLiveData<AttendanceStatistics> attendanceStatistics = new MutableLiveData<>();
    private final MutableLiveData<List<SetAttendanceParticipantUserModel>> notAttending = new MutableLiveData<>();
    private final MutableLiveData<String> setAttendanceError = new MutableLiveData<>();

    private final ICoachAttendanceUseCase attendanceUseCase;

    @Inject
    public CoachAttendanceViewModel(ICoachAttendanceUseCase attendanceUseCase) {
        this.attendanceUseCase = attendanceUseCase;
    }

    /**
     * The use-case calls run on the calling thread and results are set with setValue, so this must
     * run on the main thread.
     */
    public void loadData(int agendaId) {
        attending.setValue(attendanceUseCase.attending(agendaId));
        notAttending.setValue(attendanceUseCase.notAttending(agendaId));
        all.setValue(attendanceUseCase.allParticipants(agendaId, ""));
        attendanceStatistics.setValue(attendanceUseCase.getStatistics(agendaId));
    }

    /**
     * Only attending and notAttending take the query; all is reloaded with an empty query, and the
     * statistics keep their last value.
     */
    public void filterUsers(int agendaId, String query) {
        attending.setValue(attendanceUseCase.attending(agendaId, query));
        notAttending.setValue(attendanceUseCase.notAttending(agendaId, query));
        all.setValue(attendanceUseCase.allParticipants(agendaId, ""));
    }

    public MutableLiveData<List<SetAttendanceParticipantUserModel>> getAttending() {
        return attending;
    }

    public MutableLiveData<List<SetAttendanceParticipantUserModel>> getNotAttending() {
        return notAttending;
    }

    public MutableLiveData<AttendanceStatistics> getAttendanceStatistics() {
        return attendanceStatistics;
    }

    public MutableLiveData<String> getSetAttendanceError() {
        return setAttendanceError;
    }

    public MutableLiveData<List<SetAttendanceParticipantUserModel>> getAll() {
        return all;
    }

    public void setAttendance(int agendaId, int userId, int attendanceId, boolean isIll, boolean isInjured, int participantId) {

        addDisposable(
                attendanceUseCase.setAttendance(agendaId, userId, attendanceId, isIll, isInjured)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // ResponseBody.string() reads the whole body, which can be read only once.
                    Log.d(TAG, "setAttendance: " + responseBody.string());
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The participant is looked up by participantId before the transaction
                        // begins; the attendance lookup and all writes happen inside the
                        // transaction.
                        Participant participant = realm
                                .where(Participant.class).
                                equalTo("id", participantId)
                                .findFirst();
                        realm.beginTransaction();

                        Attendance attendance = realm
                                .where(Attendance.class)
                                .equalTo("id", attendanceId)
                                .findFirst();

                        // When no attendance with this id is stored, one is created with
                        // attendanceId as its primary key, so repeated calls reuse a single
                        // record.
                        if (attendance == null) {
                            attendance = realm.createObject(Attendance.class, attendanceId);
                        }
                        participant.setAttendance(attendance);
                        participant.setIll(isIll);
                        participant.setInjured(isInjured);
                        realm.commitTransaction();
                    } finally {
                        // If anything throws before the commit, the open transaction is cancelled
                        // here, so the Realm is not closed in the middle of a write.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        // This instance came from getDefaultInstance and is closed once the write
                        // is done.
                        realm.close();
                    }
                    Log.d(TAG, "setAttendance: ");
                    // Runs on the main thread after the Realm is closed and republishes every list
                    // and the statistics through the use case.
                    loadData(agendaId);
                }, error -> {
                    // An HTTP error publishes its message, any other error its own message; both
                    // reload the stored state.
                    String errorMessage;
                    if (error instanceof HttpException) {
                        errorMessage = ((HttpException) error).getMessage();
                    } else {
                        errorMessage = error.getMessage() != null ? error.getMessage() : error.toString();
                    }
                    setAttendanceError.setValue(errorMessage);
                    loadData(agendaId);
                    Log.e(TAG, "setAttendance: failed setting attendance", error);
                })
        );
    }
}
