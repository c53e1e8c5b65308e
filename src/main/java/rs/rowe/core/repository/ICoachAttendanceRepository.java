/*
 * Coach attendance for a session: the participant list split into attending and not attending,
 * optionally narrowed by a filter string. Also gives attendance statistics and sets one user's
 * status.
 */
package rs.rowe.core.repository;

import android.util.Pair;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.AttendanceStatistics;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;

public interface ICoachAttendanceRepository {

    Maybe<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> participants(int sessionId);

    List<SetAttendanceParticipantUserModel> attending(int clubSessionId);

    List<SetAttendanceParticipantUserModel> notAttending(int clubSessionId);

    /**
     * status is a plain int, and ill and injured go with it as separate flags.
     */
    Maybe<ResponseBody> setAttendance(int sessionId, int userId, int status, boolean ill, boolean injured);

    AttendanceStatistics getStatistics(int clubSessionId);

    List<SetAttendanceParticipantUserModel> allParticipants(int clubSessionId, String filter);

    List<SetAttendanceParticipantUserModel> attending(int clubSessionId, String filter);

    List<SetAttendanceParticipantUserModel> notAttending(int clubSessionId, String filter);


}
