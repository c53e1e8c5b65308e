/*
 * Declares the one method a component uses to inject a CreateSessionAttendanceLimitActivity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface CreateSessionAttendanceLimitActivity_GeneratedInjector {
  void injectCreateSessionAttendanceLimitActivity(
      CreateSessionAttendanceLimitActivity createSessionAttendanceLimitActivity);
}
