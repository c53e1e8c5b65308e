package rs.rowe.featurenotes.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.core.repository.INotesRepository;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.featurenotes.domain.INotesListUseCase;

/**
 * Lists and deletes notes through INotesRepository. Listing moves the repository work onto the io
 * scheduler and delivers pages on the Android main thread, while deletion passes the repository's
 * Maybe through as it is.
 */
public class NotesListUseCase implements INotesListUseCase {

    private final INotesRepository repository;

    public NotesListUseCase(INotesRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<ResponseBody> deleteNote(int id) {
        // No subscribeOn or observeOn is added here, so threading is left to the repository and to
        // the subscriber.
        return repository.deleteNote(id);
    }

    @Override
    public Maybe<PageableList<List<Note>>> getNotes(Integer eventId, DateTime startDate, DateTime endDate, Integer clubId, Integer limit, String after) {
        // All filter arguments are passed to the repository unchanged. Work runs on io, and the
        // PageableList is emitted on the main thread.
        return repository.getNotes(eventId, startDate, endDate, clubId, limit, after)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
