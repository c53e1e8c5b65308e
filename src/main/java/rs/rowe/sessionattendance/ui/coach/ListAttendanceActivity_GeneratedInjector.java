/*
 * Entry point that the activity's base class casts the component to in order to fill
 * ListAttendanceActivity's injected fields.
 */
package rs.rowe.sessionattendance.ui.coach;

public interface ListAttendanceActivity_GeneratedInjector {
  void injectListAttendanceActivity(ListAttendanceActivity listAttendanceActivity);
}
