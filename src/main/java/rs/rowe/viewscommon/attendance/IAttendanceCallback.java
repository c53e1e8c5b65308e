package rs.rowe.viewscommon.attendance;

/**
 * Reports an agenda's new status; injured and extra are ints, not booleans.
 */
public interface IAttendanceCallback{
    void attendanceChanged(int agendaId, boolean attending, boolean ill, int injured, int extra);
}
