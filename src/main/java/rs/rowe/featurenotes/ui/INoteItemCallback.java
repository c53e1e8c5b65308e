/*
 * Actions that a notes list row reports for a single note: edit, delete and view.
 */
package rs.rowe.featurenotes.ui;

import rs.rowe.coremodels.dtos.notes.Note;

public interface INoteItemCallback {

    void onEditClicked(Note note);
    void onDeleteClicked(Note note);
    void onViewClicked(Note note);
}
