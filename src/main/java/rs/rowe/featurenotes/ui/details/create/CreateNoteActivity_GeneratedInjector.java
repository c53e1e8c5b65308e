/*
 * Declares the hook through which CreateNoteActivity receives its injected fields.
 */
package rs.rowe.featurenotes.ui.details.create;

public interface CreateNoteActivity_GeneratedInjector {
  void injectCreateNoteActivity(CreateNoteActivity unusedInput);
}
