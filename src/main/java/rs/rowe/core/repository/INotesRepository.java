/*
 * Notes and their files: paged listing, single fetch, posting, deleting, and file upload and
 * removal.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.domain.pagination.PageableList;

public interface INotesRepository {
    /**
     * Paged by limit and an after cursor; every filter is boxed, so any may be null.
     */
    Maybe<PageableList<List<Note>>> getNotes(Integer eventId, DateTime startDate, DateTime endDate, Integer clubId, Integer limit, String after);

    Maybe<Note> getNote(int noteId);

    Maybe<ResponseBody> post(NoteViewModel note);

    Maybe<ResponseBody> deleteNote(int noteId);

    Maybe<ResponseBody> removeFile(int id);


    Maybe<ResponseBody> uploadFile(NoteFileViewModel file);

    /**
     * Cancels an upload begun by uploadFile for the same file model; nothing is returned.
     */
    void cancelFileUpload(NoteFileViewModel file);
}
