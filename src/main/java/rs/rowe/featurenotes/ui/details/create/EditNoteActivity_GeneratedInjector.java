/*
 * Declares the hook through which EditNoteActivity receives its injected fields.
 */
package rs.rowe.featurenotes.ui.details.create;

public interface EditNoteActivity_GeneratedInjector {
  void injectEditNoteActivity(EditNoteActivity unusedInput);
}
