/*
 * Declares the callback that is told which attached file should be removed.
 */
package rs.rowe.featurenotes.ui.views;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;

public interface IAttachmentCallback {

    public void onAttachmentRemove(NoteFileViewModel order);
}
