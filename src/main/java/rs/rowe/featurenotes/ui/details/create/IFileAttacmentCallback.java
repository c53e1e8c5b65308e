/*
 * Declares the callback that receives the file a user removed from an attachment list.
 */
package rs.rowe.featurenotes.ui.details.create;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;

public interface IFileAttacmentCallback {

    public void onRemoveFileClicked(NoteFileViewModel fileViewModel);
}
