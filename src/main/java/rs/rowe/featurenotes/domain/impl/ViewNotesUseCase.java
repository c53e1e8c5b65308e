package rs.rowe.featurenotes.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.repository.INotesRepository;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.featurenotes.domain.IViewNotesUseCase;

/**
 * Loads a note, deletes it and removes attached files through INotesRepository. Only getNote
 * changes schedulers and maps the result into a NoteViewModel.
 */
public class ViewNotesUseCase implements IViewNotesUseCase {
    private final INotesRepository repository;

    public ViewNotesUseCase(INotesRepository repository) {

        this.repository = repository;
    }

    @Override
    public Maybe<ResponseBody> removeFile(int fileId) {
        // Returns the repository's Maybe unchanged, with no scheduler switching added.
        return repository.removeFile(fileId);
    }

    @Override
    public Maybe<NoteViewModel> getNote(int noteId) {
        // The map comes after observeOn, so the conversion through NoteViewModel.createFromNote
        // runs on the main thread. An empty Maybe from the repository stays empty, and
        // createFromNote is not called.
        return repository.getNote(noteId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(NoteViewModel::createFromNote);
    }

    @Override
    public Maybe<ResponseBody> uploadFile(RequestBody body) {
        return null;
    }

    @Override
    public Maybe<ResponseBody> deleteNote(int id) {
        // Like removeFile, this passes the repository's Maybe through, so the subscriber chooses
        // the threads.
        return repository.deleteNote(id);
    }

    @Override
    public Maybe<ResponseBody> createNote(Integer eventId, String comment, ArrayList<String> files, String date) {
        return null;
    }

    @Override
    public Maybe<ResponseBody> updateNote(int noteId, String comment, ArrayList<String> files, String date) {
        return null;
    }

}
