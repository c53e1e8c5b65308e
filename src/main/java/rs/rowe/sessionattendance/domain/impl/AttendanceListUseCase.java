/*
 * Implements the attendance-list operations over the coach attendance repository. participants
 * subscribes on the IO scheduler and delivers on the Android main thread, so a subscriber can
 * update views from its result directly. setAttendance returns the repository's Maybe with no
 * scheduler applied, which leaves its threading to the caller.
 */
package rs.rowe.sessionattendance.domain.impl;

import android.util.Pair;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.ICoachAttendanceRepository;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.sessionattendance.domain.IAttendanceListUseCase;

public class AttendanceListUseCase implements IAttendanceListUseCase {

    private final ICoachAttendanceRepository coachAttendanceRepository;

    public AttendanceListUseCase(ICoachAttendanceRepository coachAttendanceRepository) {
        this.coachAttendanceRepository = coachAttendanceRepository;
    }

    @Override
    public Maybe<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> participants(int agendaId) {
        // The repository work runs on the IO pool, and success, error and completion are all
        // observed on the main thread.
        return coachAttendanceRepository.participants(agendaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean isIll, boolean isInjured) {
        // Unlike participants, no subscribeOn or observeOn is applied here, so a subscriber that
        // touches views has to add them itself.
        return coachAttendanceRepository.setAttendance(agendaId, userId, attendance, isIll, isInjured);
    }

}
