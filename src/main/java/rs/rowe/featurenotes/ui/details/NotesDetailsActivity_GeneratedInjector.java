/*
 * Declares the one method through which the component injects a NotesDetailsActivity.
 */
package rs.rowe.featurenotes.ui.details;

public interface NotesDetailsActivity_GeneratedInjector {
  void injectNotesDetailsActivity(NotesDetailsActivity notesDetailsActivity);
}
