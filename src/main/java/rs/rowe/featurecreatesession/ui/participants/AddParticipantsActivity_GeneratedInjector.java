/*
 * Declares the method that injects dependencies into an AddParticipantsActivity.
 */
package rs.rowe.featurecreatesession.ui.participants;

public interface AddParticipantsActivity_GeneratedInjector {
  void injectAddParticipantsActivity(AddParticipantsActivity addParticipantsActivity);
}
