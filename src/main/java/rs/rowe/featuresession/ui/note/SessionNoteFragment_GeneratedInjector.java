/*
 * Declares the single method through which a SessionNoteFragment receives its injected
 * dependencies.
 */
package rs.rowe.featuresession.ui.note;

public interface SessionNoteFragment_GeneratedInjector {
  void injectSessionNoteFragment(SessionNoteFragment sessionNoteFragment);
}
