/*
 * Holds the notes list screen's state as LiveData: the filtered notes, the pagination from the
 * last response, a service status and two error outputs, one a string resource id and one a
 * message taken from the server's error body. reloadNotes stores a pill filter, resets pagination
 * and calls loadNotes, which fetches notes for the stored eventId and the club id from preferences
 * and filters them on the client. Any edit, create or delete note event on the bus also calls
 * loadNotes, so the list refreshes with the current filter and eventId. deleteNote only reports
 * status and does not reload the list itself.
 */
package rs.rowe.featurenotes.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rs.rowe.busevents.note.CreateNoteEvent;
import rs.rowe.busevents.note.DeleteNoteEvent;
import rs.rowe.busevents.note.EditNoteEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.pagination.Pagination;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.domain.INotesListUseCase;
import rs.rowe.utility.utils.StringUtils;

public class NotesViewModel extends BaseViewModel {

    private final static String TAG = "NotesViewModel";

    private final INotesListUseCase notesListUseCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    /**
     * Holds only the notes kept by notePillFilter; the unfiltered response is not stored.
     */
    private final MutableLiveData<List<Note>> notes = new MutableLiveData<>();
    /**
     * Replaced by an empty Pagination in reloadNotes and by the response's pagination on each
     * successful load.
     */
    private final MutableLiveData<Pagination> pagination = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> notesServiceStatus = new MutableLiveData<>();
    /**
     * String resource id set for a connection error, or when an HTTP error body yields no message.
     */
    private final MutableLiveData<Integer> sessionsResError = new MutableLiveData<>();
    /**
     * Message recovered from an HTTP error body; set instead of sessionsResError when recovery
     * returns non-null.
     */
    private final MutableLiveData<String> sessionsErrorMessage = new MutableLiveData<>();

    /**
     * Null until setEventId runs, and passed to getNotes as is, so a load before that call sends a
     * null event id.
     */
    private Integer eventId;

    /**
     * Read inside the success callback when the response arrives, not when the request starts.
     */
    private ENotePillFilter notePillFilter = ENotePillFilter.ALL;


    @Inject
    public NotesViewModel(INotesListUseCase notesListUseCase,
                          IClubPreferencesProvider clubPreferencesProvider
    ) {
        this.notesListUseCase = notesListUseCase;
        this.clubPreferencesProvider = clubPreferencesProvider;

        Flowable<EditNoteEvent> editNoteBus = RxBusBuilder.create(EditNoteEvent.class).withMode(RxBusMode.Main).build();
        Flowable<CreateNoteEvent> createNoteBus = RxBusBuilder.create(CreateNoteEvent.class).withMode(RxBusMode.Main).build();
        Flowable<DeleteNoteEvent> deleteNoteBus = RxBusBuilder.create(DeleteNoteEvent.class).withMode(RxBusMode.Main).build();

        // The three subscriptions differ only in event type, and each calls loadNotes with
        // whatever eventId and filter are current at that moment.
        addDisposable(
                editNoteBus.subscribe(info -> {
                    loadNotes();
                })
        );

        addDisposable(
                createNoteBus.subscribe(info -> {
                    loadNotes();
                })
        );

        addDisposable(
                deleteNoteBus.subscribe(info -> {
                    loadNotes();
                })
        );
    }

    /**
     * The filter is stored before loadNotes so the new response is filtered with it, and
     * pagination is reset so observers see an empty page state until the response replaces it.
     */
    public void reloadNotes(ENotePillFilter notePillFilter) {
        this.notePillFilter = notePillFilter;
        pagination.setValue(new Pagination());
        loadNotes();
    }

    /**
     * Only stores the id and triggers no fetch, so call it before reloadNotes or loadNotes.
     */
    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    void deleteNote(int noteId) {
        // LOADING is set before the request starts, then replaced by FINISHED or ERROR in the
        // callbacks below.
        notesServiceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                notesListUseCase.deleteNote(noteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(responseBodyResponse -> {
                        })
                        .doOnError(error -> {
                            Log.e(TAG, error.getMessage(), error);
                        })
                        .subscribe(responseBodyResponse -> {
                            notesServiceStatus.setValue(ServiceStatus.FINISHED);
                        }, thr -> {
                            // ERROR is set first; an IOException maps to the no-connection
                            // resource, an HttpException to its recovered message or that
                            // resource, and any other throwable only sets ERROR.
                            notesServiceStatus.setValue(ServiceStatus.ERROR);
                            if (thr instanceof IOException) {
                                sessionsResError.setValue(R.string.generic_no_connection);
                            }
                            if (thr instanceof HttpException) {
                                HttpException exception = (HttpException) thr;
                                // The raw error body is read to a string and handed to
                                // StringUtils.recoverErrorFromUnparsedJson.
                                ResponseBody errorUnparsed = exception.response().errorBody();
                                String error = errorUnparsed.string();
                                if (error != null) {
                                    String heyError = StringUtils.recoverErrorFromUnparsedJson(error);
                                    if (heyError != null) {
                                        sessionsErrorMessage.setValue(heyError);
                                    } else {
                                        sessionsResError.setValue(R.string.generic_no_connection);
                                    }
                                }
                                int code = exception.code();
                            }
                        })
        );
    }

    void loadNotes() {
        notesServiceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                notesListUseCase.getNotes(eventId, null, null, clubPreferencesProvider.getClubId(), 1000, null)
                        .subscribe(notesResponse -> {

                            pagination.setValue(notesResponse.getPagination());

                            List<Note> filteredList = new ArrayList<>();

                            // ALL keeps every note, PERSONAL keeps notes whose getAgenda() is
                            // null, TRAINING keeps those whose getAgenda() is not null, and any
                            // other filter value keeps none. For example, three notes of which two
                            // have an agenda give 3, 1 and 2 notes for ALL, PERSONAL and TRAINING.
                            for (Note note : notesResponse.getData()) {
                                if (notePillFilter.equals(ENotePillFilter.ALL)) {
                                    filteredList.add(note);
                                } else if (notePillFilter.equals(ENotePillFilter.PERSONAL)) {
                                    if (note.getAgenda() == null) {
                                        filteredList.add(note);
                                    }
                                } else if (notePillFilter.equals(ENotePillFilter.TRAINING)) {
                                    if (note.getAgenda() != null) {
                                        filteredList.add(note);
                                    }

                                }
                            }
                            // Set before FINISHED, so a status observer that reads getNotes()
                            // already finds the new list.
                            notes.setValue(filteredList);

                            notesServiceStatus.setValue(ServiceStatus.FINISHED);
                        }, thr -> {
                            // Same error mapping as in deleteNote.
                            notesServiceStatus.setValue(ServiceStatus.ERROR);
                            if (thr instanceof IOException) {
                                sessionsResError.setValue(R.string.generic_no_connection);
                            }
                            if (thr instanceof HttpException) {
                                HttpException exception = (HttpException) thr;
                                ResponseBody errorUnparsed = exception.response().errorBody();
                                String error = errorUnparsed.string();
                                if (error != null) {
                                    String heyError = StringUtils.recoverErrorFromUnparsedJson(error);
                                    if (heyError != null) {
                                        sessionsErrorMessage.setValue(heyError);
                                    } else {
                                        sessionsResError.setValue(R.string.generic_no_connection);
                                    }

                                }
                                int code = exception.code();
                            }
                        })
        );
    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it directly.
     */
    public MutableLiveData<List<Note>> getNotes() {
        return notes;
    }

    public MutableLiveData<ServiceStatus> getNotesServiceStatus() {
        return notesServiceStatus;
    }

    public MutableLiveData<Integer> getSessionsResError() {
        return sessionsResError;
    }

    public MutableLiveData<String> getSessionsErrorMessage() {
        return sessionsErrorMessage;
    }

}
