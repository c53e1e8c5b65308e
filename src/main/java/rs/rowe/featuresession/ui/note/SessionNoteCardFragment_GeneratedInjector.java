/*
 * Declares the single method through which a SessionNoteCardFragment receives its injected
 * dependencies.
 */
package rs.rowe.featuresession.ui.note;

public interface SessionNoteCardFragment_GeneratedInjector {
  void injectSessionNoteCardFragment(SessionNoteCardFragment sessionNoteCardFragment);
}
