package rs.rowe.viewscommon.attendance;

/**
 * Reports an athlete's new attendance id with the ill and injured toggles, for the athlete's user and participant ids.
 */
public interface IAttendanceCallback{
    void attendanceChanged(int attendance, boolean ill, boolean injured, int userId, int participantId);
}
