/*
 * Declares the one method that injects a SessionCoachAttendanceSingleActivity's dependencies.
 */
package rs.rowe.sessionattendance.ui.coach;

public interface SessionCoachAttendanceSingleActivity_GeneratedInjector {
  void injectSessionCoachAttendanceSingleActivity(
      SessionCoachAttendanceSingleActivity activity);
}
