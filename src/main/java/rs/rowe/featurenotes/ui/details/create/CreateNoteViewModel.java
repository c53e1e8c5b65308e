/*
 * Holds the single note being created or edited and drives its attached files. Each file is
 * appended to the note, images and videos are compressed one at a time, files are uploaded, and
 * any file can be cancelled or removed. File state lives as flags on the NoteFileViewModel objects
 * inside the note LiveData; each step finds its file by guid, changes flags and calls setValue
 * with the same note object. initNote must have set a note before any file method runs, because
 * they all read note.getValue().
 */
package rs.rowe.featurenotes.ui.details.create;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;
import java.util.Iterator;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.busevents.squad.UploadfileProgressEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.domain.ICreateNotelUseCase;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.utility.utils.StringUtils;
import rs.rowe.utility.utils.compressor.FileCompressionCanceledException;

public class CreateNoteViewModel extends BaseViewModel {

    private static final String TAG = "CreateNoteViewModel";
    private final MutableLiveData<Boolean> isLoadingNote = new MutableLiveData<>();
    /**
     * The one note this screen edits; every file method reads and republishes this same object
     * rather than a copy.
     */
    private final MutableLiveData<NoteViewModel> note = new MutableLiveData<>();
    /**
     * Also receives the errors from removing a file on the server.
     */
    private final MutableLiveData<RequestError> postNoteError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postNoteStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> deleteNoteError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> deleteNoteStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> uploadFileError = new MutableLiveData<>();

    private IAnalyticsLogger logger;

    private final ICreateNotelUseCase useCase;
    private final ResourceProvider resourceProvider;


    @Inject
    public CreateNoteViewModel(ICreateNotelUseCase useCase, ResourceProvider resourceProvider, IAnalyticsLogger logger) {
        this.useCase = useCase;
        this.resourceProvider = resourceProvider;
        this.logger = logger;
        // Listens for upload progress for the life of the view model, registered through
        // addDisposable like every other subscription here. Main mode is used because setValue
        // must be called on the main thread.
        addDisposable(RxBusBuilder.create(UploadfileProgressEvent.class)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(progressEvent -> {
                    NoteViewModel noteViewModel = note.getValue();
                    for (NoteFileViewModel fileViewModel : noteViewModel.getFiles()) {
                        // Matches by guid because the event carries only a file identifier.
                        if (fileViewModel.getGuid().equals(progressEvent.getFileIdentifier())) {
                            fileViewModel.setUploadProgress(progressEvent.getProgress());
                        }
                    }
                    // Setting the same object again still notifies observers, since LiveData does
                    // not compare values.
                    note.setValue(noteViewModel);
                }));
    }

    /**
     * Reports through postNoteStatus: LOADING at once, then FINISHED_AND_CLOSE on success, or
     * ERROR with the cause in postNoteError. The call runs on the io scheduler and its results
     * arrive on the main thread.
     */
    public void postNote(NoteViewModel note) {
        postNoteStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.post(note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                            postNoteStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                            LogEvent logEvent = new LogEvent("note_created");
                            // Here note is the argument, not the field. Ids of 0 or less are left
                            // out: a new note with id 0, event 12 and 3 files logs only session_id
                            // 12 and file_count 3.
                            if (note.getId() > 0)
                                logEvent.addParam("note_id", note.getId());
                            if (note.getEventId() > 0)
                                logEvent.addParam("session_id", note.getEventId());
                            logEvent.addParam("file_count", note.getFiles().size());
                            logger.log(logEvent);
                        }
                        , e -> {
                            postNoteStatus.setValue(ServiceStatus.ERROR);
                            postNoteError.setValue(new RequestError(e));
                        }));
    }

    /**
     * Appends the file to the note, then routes it. Images and videos are marked pending and
     * handed to the compression queue; anything else is uploaded straight away.
     */
    public void compressAndUploadFile(NoteFileViewModel fileViewModel) {
        NoteViewModel noteViewModel = note.getValue();
        noteViewModel.getFiles().add(fileViewModel);
        if (FileUtils.isImage(fileViewModel.getFilePath()) || FileUtils.isVideo(fileViewModel.getFilePath())) {
            // Must be set before runCompression, which only picks files marked pending.
            fileViewModel.setPendingCompression(true);
            note.setValue(noteViewModel);
            runCompression();
        } else {
            note.setValue(noteViewModel);
            uploadFile(fileViewModel);
        }
    }

    /**
     * Starts at most one compression at a time. It returns if any file is compressing; otherwise
     * it takes a pending file, marks it compressing and compresses it. Each success or failure
     * calls it again, so queued files are worked off one after another until none is pending.
     */
    private void runCompression() {
        NoteViewModel noteViewModel = note.getValue();
        for (NoteFileViewModel fileViewModel : noteViewModel.getFiles()) {
            if (fileViewModel.isCompressing())
                return;
        }
        NoteFileViewModel pendingCompressionFile = null;
        // If several files are pending, the last one in list order is taken.
        for (NoteFileViewModel fileViewModel : noteViewModel.getFiles()) {
            if (fileViewModel.isPendingCompression())
                pendingCompressionFile = fileViewModel;
        }
        if (pendingCompressionFile != null) {
            pendingCompressionFile.setPendingCompression(false);
            pendingCompressionFile.setCompressing(true);
            note.setValue(noteViewModel);
            NoteFileViewModel finalPendingCompressionFile = pendingCompressionFile;
            addDisposable(useCase.compressFile(pendingCompressionFile.getFilePath())
                    .subscribe(file -> {
                        // Reads the note again, since files may have been added or removed while
                        // compression ran, and finds the file by guid.
                        NoteViewModel currentNote = note.getValue();
                        NoteFileViewModel upload = null;
                        for (NoteFileViewModel fileViewModel : currentNote.getFiles()) {
                            if (fileViewModel.getGuid().equals(finalPendingCompressionFile.getGuid())) {
                                fileViewModel.setCompressing(false);
                                // The file now points at the compressed copy, which is what
                                // uploadFile sends.
                                fileViewModel.setFilePath(file.getAbsolutePath());
                                upload = fileViewModel;
                            }
                        }
                        note.setValue(currentNote);
                        // The next compression starts before this file's upload begins.
                        runCompression();
                        if (upload != null)
                            uploadFile(upload);
                    }, e -> {
                        // A cancelled compression only marks the file canceled; the file is not
                        // uploaded.
                        if (e instanceof FileCompressionCanceledException) {
                            NoteViewModel currentNote = note.getValue();
                            for (NoteFileViewModel fileViewModel : currentNote.getFiles()) {
                                if (fileViewModel.getGuid().equals(finalPendingCompressionFile.getGuid())) {
                                    fileViewModel.setCanceled(true);
                                }
                            }
                            note.setValue(currentNote);
                        } else {
                            // Any other failure clears the compression flags, marks the file as
                            // errored and uploads it with its unchanged, uncompressed path.
                            NoteViewModel currentNote = note.getValue();
                            for (NoteFileViewModel fileViewModel : currentNote.getFiles()) {
                                if (fileViewModel.getGuid().equals(finalPendingCompressionFile.getGuid())) {
                                    fileViewModel.setCompressing(false);
                                    fileViewModel.setError(true);
                                    fileViewModel.setPendingCompression(false);
                                }
                            }
                            note.setValue(currentNote);
                            uploadFile(finalPendingCompressionFile);
                        }
                        // Runs after both failure kinds so the queue keeps moving.
                        runCompression();
                    }));
        }
    }


    /**
     * Marks the file uploading and sends it through the use case. On success it reads the stored
     * path from the JSON response and marks the file finished with that URL.
     */
    public void uploadFile(NoteFileViewModel fileViewModel) {
        NoteViewModel noteViewModel = note.getValue();

        for (NoteFileViewModel fileNoteViewModel : noteViewModel.getFiles()) {
            if (fileNoteViewModel.getGuid().equals(fileViewModel.getGuid())) {
                fileNoteViewModel.setUploading(true);
            }
        }

        note.setValue(noteViewModel);

        addDisposable(useCase.uploadFile(fileViewModel).subscribe(body -> {
            String data = body.string();

            JsonElement jsonElement = new JsonParser().parse(data);
            // Expects a body shaped like data.file_path, where the file_path value is a string.
            String file_path = jsonElement.getAsJsonObject().get("data").getAsJsonObject().get("file_path").getAsString();
            Log.d(TAG, "onFileUpload: s3 path " + file_path);

            NoteViewModel noteViewModelUpdate = note.getValue();
            for (NoteFileViewModel fileNoteViewModel : noteViewModelUpdate.getFiles()) {
                if (fileNoteViewModel.getGuid().equals(fileViewModel.getGuid())) {
                    fileNoteViewModel.setUploading(false);
                    fileNoteViewModel.setFinished(true);
                    fileNoteViewModel.setFileS3Url(file_path);
                }
            }
            note.setValue(noteViewModelUpdate);
        }, e -> {
            // A SocketException is treated as a cancelled upload: the file is marked canceled and
            // no error is published.
            if (e instanceof SocketException) {
                NoteViewModel currentNote = note.getValue();
                for (NoteFileViewModel fileNoteViewModel : currentNote.getFiles()) {
                    if (fileNoteViewModel.getGuid().equals(fileViewModel.getGuid())) {
                        fileNoteViewModel.setUploading(false);
                        fileNoteViewModel.setCanceled(true);
                    }
                }
                note.setValue(currentNote);
            } else {
                // Any other failure goes to uploadFileError, and the file is marked both errored
                // and finished, so hasFinishedUploadingAll counts it as done.
                uploadFileError.setValue(new RequestError(e));
                NoteViewModel currentNote = note.getValue();
                for (NoteFileViewModel fileNoteViewModel : currentNote.getFiles()) {
                    if (fileNoteViewModel.getGuid().equals(fileViewModel.getGuid())) {
                        fileNoteViewModel.setUploading(false);
                        fileNoteViewModel.setError(true);
                        fileNoteViewModel.setFinished(true);
                    }
                }
                note.setValue(currentNote);
            }
        }));
    }

    /**
     * Flags the file as removing for the UI, then deletes it. A file with a server id above 0 is
     * removed on the server first; any other file is only dropped from the list.
     */
    public void removeFile(NoteFileViewModel fileViewModel) {
        NoteViewModel noteViewModel = note.getValue();
        for (NoteFileViewModel inner : noteViewModel.getFiles()) {
            if (inner.getGuid().equals(fileViewModel.getGuid())) {
                inner.setRemoving(true);
            }
        }
        note.setValue(noteViewModel);

        if (fileViewModel.getId() > 0) attemptRemoveFromServerAndLocal(fileViewModel);
        else removeFromLocal(fileViewModel);

    }

    /**
     * Drops the file from the list only after the server confirms. On failure the file stays in
     * the list, and the error goes to postNoteError.
     */
    private void attemptRemoveFromServerAndLocal(NoteFileViewModel fileViewModel) {
        addDisposable(useCase.removeFile(fileViewModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(body -> {
                })
                .doOnError(e -> Log.e(TAG, e.getMessage(), e))
                .subscribe(body -> {
                            NoteViewModel noteViewModel = note.getValue();
                            // The iterator's remove lets the list change while it is being walked;
                            // every entry with the matching guid is removed.
                            Iterator<NoteFileViewModel> iterator = noteViewModel.getFiles().iterator();
                            while (iterator.hasNext()) {
                                NoteFileViewModel next = iterator.next();
                                if (next.getGuid().equals(fileViewModel.getGuid())) {
                                    iterator.remove();
                                }
                            }
                            note.setValue(noteViewModel);
                        }
                        , e -> {
                            // Network failures get the generic no-connection text.
                            if (e instanceof IOException) {
                                RequestError error = new RequestError(e);
                                error.setMessage(resourceProvider.getString(R.string.generic_no_connection));
                                postNoteError.setValue(error);
                            }
                            // For HTTP errors the message is recovered from the error body, or the
                            // generic text is used if none can be recovered. A null body string,
                            // or an error of any other type, publishes nothing.
                            if (e instanceof HttpException) {
                                String errorString = ((HttpException) e).response().errorBody().string();

                                if (errorString != null) {
                                    String message = StringUtils.recoverErrorFromUnparsedJson(errorString);

                                    if (message != null) {
                                        RequestError error = new RequestError(e);
                                        error.setMessage(message);
                                        postNoteError.setValue(error);
                                    } else {
                                        RequestError error = new RequestError(e);
                                        error.setMessage(resourceProvider.getString(R.string.generic_no_connection));
                                        postNoteError.setValue(error);
                                    }
                                }
                            }
                        }));
    }

    /**
     * Removes every entry with the file's guid and republishes the note, without calling the
     * server.
     */
    private void removeFromLocal(NoteFileViewModel fileViewModel) {
        NoteViewModel noteViewModel = note.getValue();
        Iterator<NoteFileViewModel> iterator = noteViewModel.getFiles().iterator();
        while (iterator.hasNext()) {
            NoteFileViewModel next = iterator.next();
            if (next.getGuid().equals(fileViewModel.getGuid())) {
                iterator.remove();
            }
        }
        note.setValue(noteViewModel);
    }


    /**
     * Marks the first file with a matching guid as canceled and asks the use case to stop what is
     * running for it: the upload if it is uploading, else the compression if it is compressing.
     * Clearing both compression flags keeps runCompression from picking or waiting on this file.
     */
    public void cancelUpload(NoteFileViewModel fileViewModel) {
        NoteViewModel noteViewModel = note.getValue();
        for (NoteFileViewModel inner : noteViewModel.getFiles()) {
            if (inner.getGuid().equals(fileViewModel.getGuid())) {
                inner.setCanceled(true);
                if (inner.isUploading()) {
                    useCase.cancelUpload(fileViewModel);
                } else if (inner.isCompressing()) {
                    useCase.cancelCompression(fileViewModel);
                }


                inner.setCompressing(false);
                inner.setPendingCompression(false);
                note.setValue(noteViewModel);
                return;
            }
        }
    }

    /**
     * True when every file that is not canceled is finished. Canceled files are ignored, and an
     * empty list gives true. For example, one finished file, one canceled unfinished file and one
     * still uploading give false.
     */
    public boolean hasFinishedUploadingAll() {
        boolean hasFinishedUploading = true;
        for (NoteFileViewModel fileViewModel : note.getValue().getFiles()) {
            if (!fileViewModel.isCanceled())
                hasFinishedUploading &= fileViewModel.isFinished();
        }
        return hasFinishedUploading;
    }

    /**
     * True when at least one file is not canceled; an empty list, or one where every file is
     * canceled, gives false.
     */
    public boolean hasFilesToPost() {
        boolean hasFiles = false;
        for (NoteFileViewModel fileViewModel : note.getValue().getFiles()) {
            hasFiles |= !fileViewModel.isCanceled();
        }
        return hasFiles;
    }

    public MutableLiveData<Boolean> getIsLoadingNote() {
        return isLoadingNote;
    }

    public MutableLiveData<RequestError> getPostNoteError() {
        return postNoteError;
    }

    public MutableLiveData<ServiceStatus> getPostNoteStatus() {
        return postNoteStatus;
    }

    public MutableLiveData<RequestError> getUploadFileError() {
        return uploadFileError;
    }

    public MutableLiveData<RequestError> getDeleteNoteError() {
        return deleteNoteError;
    }

    public MutableLiveData<ServiceStatus> getDeleteNoteStatus() {
        return deleteNoteStatus;
    }

    public MutableLiveData<NoteViewModel> getNote() {
        return note;
    }

    /**
     * Sets the note only when none is held yet. A view model that outlives a recreated screen
     * therefore keeps its current note and file states.
     */
    public void initNote(NoteViewModel model) {
        if(getNote().getValue()==null)
            getNote().setValue(model);
    }
}
