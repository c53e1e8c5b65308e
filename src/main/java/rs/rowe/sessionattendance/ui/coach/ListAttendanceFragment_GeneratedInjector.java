/*
 * Declares the one method that injects a ListAttendanceFragment's dependencies.
 */
package rs.rowe.sessionattendance.ui.coach;

public interface ListAttendanceFragment_GeneratedInjector {
  void injectListAttendanceFragment(ListAttendanceFragment fragment);
}
