/*
 * Declares the attendance-list operations: loading an agenda's participants as one pair of lists,
 * and recording one participant's attendance together with the illness and injury flags.
 */
package rs.rowe.sessionattendance.domain;

import android.util.Pair;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;

public interface IAttendanceListUseCase {

    Maybe<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> participants(int agendaId);

    Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean isIll, boolean isInjured);

}
