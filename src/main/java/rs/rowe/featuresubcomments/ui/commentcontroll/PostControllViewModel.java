/*
 * Holds the state of the comment-posting screen: it posts a comment and manages a list of file
 * attachments that are compressed, uploaded and cancellable. The uploadedFiles LiveData owns one
 * mutable list; every step finds entries by guid, changes their flags in place and calls setValue
 * again so observers redraw. Images and videos wait for compression, which runs one file at a time
 * through runCompression, then go to uploadFile; other files go straight to uploadFile. Bus
 * progress events and cancelUpload change the same entries, and hasFinishedUploadingAll and
 * hasFilesToPost read them.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonParser;
import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.busevents.squad.UploadfileProgressEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;
import rs.rowe.featuresubcomments.domain.IPostControllUseCase;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.utility.utils.compressor.FileCompressionCanceledException;

public class PostControllViewModel extends BaseViewModel {

    private static final String TAG = "PostControllViewModel";

    private final MutableLiveData<Boolean> isLoadingPosts = new MutableLiveData<>();
    private final MutableLiveData<List<SquadOrClubComment>> posts = new MutableLiveData<>();
    private final MutableLiveData<RequestError> postsError = new MutableLiveData<>();
    private final MutableLiveData<RequestError> postCommentError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postCommentStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> deleteCommentError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> deleteCommentStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> uploadFileError = new MutableLiveData<>();
    private final MutableLiveData<List<SquadOrClubCommentUpload>> uploadedFiles = new MutableLiveData<>();
    private final IPostControllUseCase useCase;
    private IAnalyticsLogger logger;

    @Inject
    public PostControllViewModel(IPostControllUseCase useCase, IAnalyticsLogger logger) {
        this.useCase = useCase;
        this.logger = logger;

        // The list must exist before anything else runs, because every method iterates
        // uploadedFiles.getValue() without a null check.
        uploadedFiles.setValue(new ArrayList<>());

        // Progress events carry a file identifier; each entry with that guid gets the new
        // progress, and the same list is set again so observers re-render even though the list
        // object is unchanged. Main mode delivers events on the main thread, where setValue must
        // be called.
        addDisposable(RxBusBuilder.create(UploadfileProgressEvent.class).withMode(RxBusMode.Main).build()
                .subscribe(event -> {
                    List<SquadOrClubCommentUpload> value = getUploadedFiles().getValue();
                    for (SquadOrClubCommentUpload u : value) {
                        if (u.getGuid().equals(event.getFileIdentifier())) {
                            u.setProgress(event.getProgress());
                        }
                    }
                    getUploadedFiles().setValue(value);
                }));
    }

    /**
     * Sets LOADING at once, runs the request on the io scheduler and reports back on the main
     * thread. On success it logs a comment_created event with the model id and the numeric model
     * name, then sets FINISHED_AND_CLOSE; on failure it sets ERROR and publishes the error to
     * postCommentError.
     */
    public void postComment(SquadOrClubCreateComment comment) {
        postCommentStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.post(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        body -> {
                            logger.log(new LogEvent("comment_created").addParam("id", comment.getModelId()).addParam("modelName", comment.getModelName().getNumericalValue()));
                            postCommentStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                        }, e -> {
                            postCommentStatus.setValue(ServiceStatus.ERROR);
                            postCommentError.setValue(new RequestError(e));
                        }
                ));
    }

    /**
     * Adds the entry to the shared list first, so later guid lookups find it. Images and videos
     * are only marked pending and handed to runCompression, which may leave them queued while
     * another file compresses; any other type is uploaded immediately.
     */
    public void compressAndUploadFile(SquadOrClubCommentUpload file) {
        List<SquadOrClubCommentUpload> values = uploadedFiles.getValue();
        values.add(file);
        if (FileUtils.isImage(file.getFilePath()) || FileUtils.isVideo(file.getFilePath())) {
            file.setPendingCompression(true);
            uploadedFiles.setValue(values);
            runCompression();
        } else {
            uploadedFiles.setValue(values);
            uploadFile(file);
        }
    }

    /**
     * Starts at most one compression: it returns if any entry is compressing, otherwise moves a
     * pending entry from pending to compressing and compresses its file. Each completion, success
     * or failure, calls runCompression again, which drains the queue one file at a time. Example:
     * adding photos A, B and C quickly compresses one, leaves two pending, and picks the next when
     * the first finishes.
     */
    private void runCompression() {
        List<SquadOrClubCommentUpload> values = uploadedFiles.getValue();
        for (SquadOrClubCommentUpload file : values) {
            if (file.isCompressing()) {
                //return if compressing is running
                return;
            }
        }
        //started pending compression
        SquadOrClubCommentUpload uploadFile = null;
        // The loop does not break, so when several entries are pending the last one in the list is
        // chosen.
        for (SquadOrClubCommentUpload file : values) {
            if (file.isPendingCompression()) {
                uploadFile = file;
            }
        }
        if (uploadFile != null) {
            uploadFile.setPendingCompression(false);
            uploadFile.setCompressing(true);
            uploadedFiles.setValue(values);
            SquadOrClubCommentUpload finalUploadFile = uploadFile;
            addDisposable(useCase.compressFile(uploadFile.getFilePath())
                    .subscribe(file -> {
                        List<SquadOrClubCommentUpload> currentValues = uploadedFiles
                                .getValue();
                        SquadOrClubCommentUpload lastUpdated = null;
                        for (SquadOrClubCommentUpload fileToUpload : currentValues) {
                            if (fileToUpload.getGuid().equals(finalUploadFile.getGuid())) {
                                fileToUpload.setCompressing(false);
                                fileToUpload.setFilePath(file.getAbsolutePath());
                                lastUpdated = fileToUpload;
                            }
                        }
                        uploadedFiles.setValue(currentValues);
                        runCompression();
                        uploadFile(lastUpdated);
                    }, e -> {
                        // A canceled compression only marks the entry canceled; when the cancel
                        // came through cancelUpload, that method has already cleared the
                        // compressing flag. Any other failure marks the entry as an error and
                        // still uploads finalUploadFile, whose path was never replaced, so the
                        // uncompressed file is sent.
                        if (e instanceof FileCompressionCanceledException) {
                            List<SquadOrClubCommentUpload> currentValues = uploadedFiles
                                    .getValue();
                            for (SquadOrClubCommentUpload fileToUpload : currentValues) {
                                if (fileToUpload.getGuid().equals(finalUploadFile.getGuid())) {
                                    fileToUpload.setCanceled(true);
                                }
                            }
                            uploadedFiles.setValue(currentValues);
                        } else {
                            List<SquadOrClubCommentUpload> currentValues = uploadedFiles
                                    .getValue();
                            for (SquadOrClubCommentUpload fileToUpload : currentValues) {
                                if (fileToUpload.getGuid().equals(finalUploadFile.getGuid())) {
                                    fileToUpload.setCompressing(false);
                                    fileToUpload.setError(true);
                                    fileToUpload.setPendingCompression(false);
                                }
                            }
                            uploadedFiles.setValue(currentValues);
                            uploadFile(finalUploadFile);
                        }
                        // Runs after both failure kinds so a failed or canceled file does not
                        // stall the pending queue.
                        runCompression();
                    })
            );
        }


    }

    /**
     * Marks the matching entry uploading before the request starts, which is what cancelUpload
     * checks to choose between stopping an upload and stopping a compression. On success it reads
     * data.file_path from the JSON response body, stores it as the entry's S3 URL and marks it
     * finished; hasFinishedUploadingAll depends on that URL.
     */
    public void uploadFile(SquadOrClubCommentUpload file) {
        List<SquadOrClubCommentUpload> values = uploadedFiles.getValue();
        for (SquadOrClubCommentUpload currentFile : values) {
            if (currentFile.getGuid().equals(file.getGuid())) {
                currentFile.setUploading(true);
            }
        }
        uploadedFiles.setValue(values);
        addDisposable(useCase.uploadFile(file)
                .subscribe(body -> {
                    String json = body.string();
                    String s3Path = new JsonParser().parse(json).getAsJsonObject().get("data")
                            .getAsJsonObject().get("file_path")
                            .getAsString();
                    Log.d(TAG, "onFileUpload: s3 path " + s3Path);
                    List<SquadOrClubCommentUpload> currentValues = uploadedFiles
                            .getValue();
                    for (SquadOrClubCommentUpload fileToUpload : currentValues) {
                        if (fileToUpload.getGuid().equals(file.getGuid())) {
                            fileToUpload.setUploading(false);
                            fileToUpload.setFinished(true);
                            fileToUpload.setFileS3Url(s3Path);
                        }
                    }

                    uploadedFiles.setValue(currentValues);
                }, e -> {
                    // A SocketException after the user canceled is recorded as a cancellation,
                    // not an error, and nothing is posted to uploadFileError.
                    if (e instanceof SocketException && isCanceledEntry(file)) {
                        List<SquadOrClubCommentUpload> currentValues = uploadedFiles
                                .getValue();
                        for (SquadOrClubCommentUpload fileToUpload : currentValues) {
                            if (fileToUpload.getGuid().equals(file.getGuid())) {
                                fileToUpload.setUploading(false);
                                fileToUpload.setCanceled(true);
                            }
                        }
                        uploadedFiles.setValue(currentValues);
                    } else {
                        // Any other failure is published to uploadFileError, and the entry is
                        // marked error and finished but keeps a null S3 URL, so
                        // hasFinishedUploadingAll stays false unless the entry is later canceled.
                        uploadFileError.setValue(new RequestError(e));
                        List<SquadOrClubCommentUpload> currentValues = uploadedFiles
                                .getValue();

                        for (SquadOrClubCommentUpload fileToUpload : currentValues) {
                            if (fileToUpload.getGuid().equals(file.getGuid())) {
                                fileToUpload.setUploading(false);
                                fileToUpload.setError(true);
                                fileToUpload.setFinished(true);
                            }
                        }
                        uploadedFiles.setValue(currentValues);
                    }
                }));
    }

    /**
     * Sets canceled before asking the use case to stop work, so if a stopped upload then fails
     * with SocketException, isCanceledEntry sees the flag and the failure is recorded as a
     * cancellation. Only the first entry with the guid is changed. Clearing both compression flags
     * keeps runCompression from starting this file; a file that was only pending needs no use-case
     * call.
     */
    public void cancelUpload(SquadOrClubCommentUpload file) {
        List<SquadOrClubCommentUpload> values = uploadedFiles.getValue();
        for (SquadOrClubCommentUpload currentFile : values) {
            if (currentFile.getGuid().equals(file.getGuid())) {
                currentFile.setCanceled(true);
                if (currentFile.isUploading()) {
                    useCase.cancelUpload(file);
                } else if (currentFile.isCompressing()) {
                    useCase.cancelCompression(file);
                }
                currentFile.setCompressing(false);
                currentFile.setPendingCompression(false);
                uploadedFiles.setValue(values);
                break;
            }
        }
    }

    /**
     * Looks the guid up in the current list, so the answer reflects a cancelUpload made after the
     * upload began.
     */
    private boolean isCanceledEntry(SquadOrClubCommentUpload file) {
        for (SquadOrClubCommentUpload u : uploadedFiles.getValue()) {
            if (u.getGuid().equals(file.getGuid()) && u.isCanceled()) {
                return true;
            }
        }
        return false;
    }

    public MutableLiveData<Boolean> getIsLoadingPosts() {
        return isLoadingPosts;
    }

    public MutableLiveData<List<SquadOrClubComment>> getPosts() {
        return posts;
    }

    public MutableLiveData<RequestError> getPostsError() {
        return postsError;
    }

    public MutableLiveData<RequestError> getPostCommentError() {
        return postCommentError;
    }

    public MutableLiveData<ServiceStatus> getPostCommentStatus() {
        return postCommentStatus;
    }

    public MutableLiveData<RequestError> getUploadFileError() {
        return uploadFileError;
    }

    public MutableLiveData<List<SquadOrClubCommentUpload>> getUploadedFiles() {
        return uploadedFiles;
    }

    public MutableLiveData<RequestError> getDeleteCommentError() {
        return deleteCommentError;
    }

    public MutableLiveData<ServiceStatus> getDeleteCommentStatus() {
        return deleteCommentStatus;
    }

    /**
     * Canceled entries are ignored and every other entry needs an S3 URL. An empty list, or one
     * holding only canceled files, gives true. Example: one uploaded photo plus one canceled video
     * returns true; a photo still uploading returns false.
     */
    public boolean hasFinishedUploadingAll() {
        boolean allUploaded = true;
        List<SquadOrClubCommentUpload> files = uploadedFiles.getValue();
        for (SquadOrClubCommentUpload file : files) {
            if (file.isCanceled()) {
                continue;
            }
            allUploaded &= file.getFileS3Url() != null;
        }
        return allUploaded;
    }

    /**
     * True when at least one entry is not canceled; an empty list gives false.
     */
    public boolean hasFilesToPost() {
        boolean hasFiles = false;
        List<SquadOrClubCommentUpload> files = uploadedFiles.getValue();
        for (SquadOrClubCommentUpload file : files) {
            hasFiles |= !file.isCanceled();
        }
        return hasFiles;
    }
}
