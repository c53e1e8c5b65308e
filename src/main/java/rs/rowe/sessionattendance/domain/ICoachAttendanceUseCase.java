/*
 * Declares the coach-side attendance operations for an agenda. These are listing participants,
 * optionally filtered by a query string, split into attending and not attending; recording one
 * participant's attendance with illness and injury flags; and reading summary statistics. The list
 * and statistics methods return their values directly, while setAttendance returns a Maybe of the
 * raw response body.
 */
package rs.rowe.sessionattendance.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.AttendanceStatistics;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;

public interface ICoachAttendanceUseCase {

    /**
     * Returns participants regardless of attendance, narrowed by the query.
     */
    List<SetAttendanceParticipantUserModel> allParticipants(int agendaId, String query);

    List<SetAttendanceParticipantUserModel> attending(int agendaId);

    List<SetAttendanceParticipantUserModel> notAttending(int agendaId);

    Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean isIll, boolean isInjured);

    /**
     * Query-filtered counterparts of attending(int) and notAttending(int).
     */
    List<SetAttendanceParticipantUserModel> attending(int agendaId, String query);

    List<SetAttendanceParticipantUserModel> notAttending(int agendaId, String query);

    AttendanceStatistics getStatistics(int agendaId);
}
