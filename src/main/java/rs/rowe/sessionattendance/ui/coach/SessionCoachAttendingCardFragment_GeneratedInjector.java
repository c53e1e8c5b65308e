/*
 * Declares the one method that injects a SessionCoachAttendingCardFragment's dependencies.
 */
package rs.rowe.sessionattendance.ui.coach;

public interface SessionCoachAttendingCardFragment_GeneratedInjector {
  void injectSessionCoachAttendingCardFragment(
      SessionCoachAttendingCardFragment fragment);
}
