/*
 * The generated component implements this so Hilt_NotesActivity can inject NotesActivity.
 */
package rs.rowe.featurenotes.ui;

public interface NotesActivity_GeneratedInjector {
  void injectNotesActivity(NotesActivity notesActivity);
}
