/*
 * Holds one note's detail state as LiveData, with a service status and two error outputs in the
 * same shape as the list view model. loadNote remembers the id and fetches the note through
 * IViewNotesUseCase, and an EditNoteEvent on the bus reloads the remembered id. deleteNote sends
 * the delete request and, on success, sets FINISHED_AND_CLOSE and logs an analytics event.
 */
package rs.rowe.featurenotes.ui.details;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rs.rowe.busevents.note.EditNoteEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.domain.IViewNotesUseCase;
import rs.rowe.featurenotes.ui.NotesViewModel;
import rs.rowe.utility.utils.StringUtils;

public class NotesDetailsViewModel extends BaseViewModel {

    private final static String TAG = NotesViewModel.class.getSimpleName();

    private final IViewNotesUseCase viewNotesUseCase;

    private IAnalyticsLogger logger;

    /**
     * Last id passed to loadNote, zero until then; edit-event reloads and the delete analytics
     * event both read it.
     */
    private int noteId;

    private final MutableLiveData<NoteViewModel> note = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> notesServiceStatus = new MutableLiveData<>();
    private final MutableLiveData<Integer> sessionsResError = new MutableLiveData<>();
    private final MutableLiveData<String> sessionsErrorMessage = new MutableLiveData<>();

    @Inject
    public NotesDetailsViewModel(
            IViewNotesUseCase viewNotesUseCase,
            IAnalyticsLogger logger
    ){
        this.viewNotesUseCase = viewNotesUseCase;
        this.logger = logger;

        Flowable<EditNoteEvent> editNoteBus = RxBusBuilder.create(EditNoteEvent.class).withMode(RxBusMode.Main).build();

        addDisposable(
                editNoteBus.subscribe(info -> {
                    // Reads noteId when the event arrives, so it reloads the note loaded last;
                    // while noteId is 0, loadNote returns without a request.
                    loadNote(noteId);
                })
        );
    }

    void loadNote(int id) {
        // Stored before the zero check, so loadNote(0) also clears the remembered id and later
        // edit events fetch nothing.
        this.noteId = id;
        if (id == 0) return;
        notesServiceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                viewNotesUseCase.getNote(id)
                        .subscribe(noteViewModel -> {
                            note.setValue(noteViewModel);

                            notesServiceStatus.setValue(ServiceStatus.FINISHED);
                        }, thr -> {
                            // ERROR is set first; an IOException maps to the no-connection
                            // resource, an HttpException to the message recovered from its error
                            // body or to that resource when recovery returns null, and any other
                            // throwable only sets ERROR.
                            notesServiceStatus.setValue(ServiceStatus.ERROR);
                            if(thr instanceof IOException) {
                                sessionsResError.setValue(R.string.generic_no_connection);
                            }
                            if(thr instanceof HttpException) {
                                HttpException exception = (HttpException) thr;
                                ResponseBody errorUnparsed = exception.response().errorBody();
                                String error = errorUnparsed.string();
                                if(error != null) {
                                    String heyError = StringUtils.recoverErrorFromUnparsedJson(error);
                                    if(heyError != null) {
                                        sessionsErrorMessage.setValue(heyError);
                                    } else {
                                        sessionsResError.setValue(R.string.generic_no_connection);
                                    }

                                }
                            }
                        })
        );
    }

    /**
     * The request uses the noteId parameter, while the analytics event below records the field of
     * the same name.
     */
    void deleteNote(int noteId) {
        notesServiceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                viewNotesUseCase.deleteNote(noteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(responseBodyResponse -> {})
                        .doOnError(error -> {
                            Log.e(TAG, error.getMessage(), error);
                        })
                        .subscribe(responseBodyResponse -> {
                            // FINISHED_AND_CLOSE rather than FINISHED sets a completed delete
                            // apart from a completed load, and it is set before logging.
                            notesServiceStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                            // Logs note_deleted with this.noteId, the id last passed to loadNote,
                            // not the deleteNote argument.
                            logger.log(new LogEvent("note_deleted").addParam("noteId", this.noteId));
                        }, thr -> {
                            // Same error mapping as in loadNote.
                            notesServiceStatus.setValue(ServiceStatus.ERROR);
                            if(thr instanceof IOException) {
                                sessionsResError.setValue(R.string.generic_no_connection);
                            }
                            if(thr instanceof HttpException) {
                                HttpException exception = (HttpException) thr;
                                ResponseBody errorUnparsed = exception.response().errorBody();
                                String error = errorUnparsed.string();
                                if(error != null) {
                                    String heyError = StringUtils.recoverErrorFromUnparsedJson(error);
                                    if(heyError != null) {
                                        sessionsErrorMessage.setValue(heyError);
                                    } else {
                                        sessionsResError.setValue(R.string.generic_no_connection);
                                    }

                                }
                            }
                        })
        );
    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it directly.
     */
    public MutableLiveData<NoteViewModel> getNote() {
        return note;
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
