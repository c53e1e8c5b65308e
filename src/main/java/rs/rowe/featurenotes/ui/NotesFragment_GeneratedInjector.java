/*
 * The generated component implements this so NotesFragment can be injected.
 */
package rs.rowe.featurenotes.ui;

public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
