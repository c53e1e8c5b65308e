/*
 * Lets a component inject SessionAllParticipantsFragment's fields.
 */
package rs.rowe.featuresessionparticipants.ui;

public interface SessionAllParticipantsFragment_GeneratedInjector {
  void injectSessionAllParticipantsFragment(SessionAllParticipantsFragment sessionAllParticipantsFragment);
}
