/*
 * Declares the callback that receives the note file whose download button was pressed.
 */
package rs.rowe.featurenotes.ui.views;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;

public interface IFileDownloadCallback {

    public void onDownloadClicked(NoteFileViewModel file);
}
