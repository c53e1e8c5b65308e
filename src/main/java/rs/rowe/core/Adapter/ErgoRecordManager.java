package rs.rowe.core.Adapter;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IFloatRepository;
import rs.rowe.core.repository.INotesRepository;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.core.utils.LocalFilesInteractor;
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada;

/**
 * Uploads an ergometer recording in steps, storing the step reached after each one so a retry
 * (from the summary screen or SyncAdapter) goes on where the last try stopped: the file
 * (STATUS_UPLOAD_FILE), the RPE score (STATUS_SET_RPE), the comment and photo
 * (STATUS_SET_COMMENT_OR_NOTE). At the end the recording is marked uploaded; a failure counts
 * against it and frees it for the next try.
 */
public class ErgoRecordManager {
    private final IAgendaRepository agendaRepository;
    private final LocalFilesInteractor localFilesInteractor;
    private final IFloatRepository floatRepository;
    private final INotesRepository notesRepository;
    private final IWallPostRepository wallPostRepository;

    public ErgoRecordManager(IAgendaRepository agendaRepository, LocalFilesInteractor localFilesInteractor,
                             IFloatRepository floatRepository, INotesRepository notesRepository,
                             IWallPostRepository wallPostRepository) {
        this.agendaRepository = agendaRepository;
        this.localFilesInteractor = localFilesInteractor;
        this.floatRepository = floatRepository;
        this.notesRepository = notesRepository;
        this.wallPostRepository = wallPostRepository;
    }

    /**
     * The work runs on workScheduler and the result is delivered on resultScheduler. Emits the
     * uploaded recording.
     */
    public Maybe<Object> runUpload(ErgoRecordingMetada metadata, Scheduler workScheduler, Scheduler resultScheduler) {
        metadata.setUploading(true);
        return localFilesInteractor.update(metadata)
                .flatMap(this::uploadFile)
                .flatMap(this::setRpe)
                .flatMap(this::postCommentOrNote)
                .map(done -> {
                    localFilesInteractor.setUploaded(done.getGuid());
                    return (Object) done;
                })
                .doOnError(throwable -> {
                    localFilesInteractor.incrementNumberOfFails(metadata.getGuid());
                    localFilesInteractor.setIsUploading(metadata.getGuid(), false);
                })
                .subscribeOn(workScheduler)
                .observeOn(resultScheduler);
    }

    private Maybe<ErgoRecordingMetada> uploadFile(ErgoRecordingMetada metadata) {
        if (metadata.getStatus() > ErgoRecordingMetada.STATUS_UPLOAD_FILE) return Maybe.just(metadata);
        return floatRepository.uploadFile(metadata.getFilePath(), metadata.getUserId(), metadata.getSessionId())
                .flatMap(body -> {
                    int createdSessionId = UploadSteps.createdId(body);
                    if (metadata.getSessionId() <= 0 && createdSessionId > 0) metadata.setSessionId(createdSessionId);
                    metadata.setStatus(ErgoRecordingMetada.STATUS_SET_RPE);
                    return localFilesInteractor.update(metadata);
                });
    }

    private Maybe<ErgoRecordingMetada> setRpe(ErgoRecordingMetada metadata) {
        if (metadata.getStatus() != ErgoRecordingMetada.STATUS_SET_RPE) return Maybe.just(metadata);
        return UploadSteps.setRpe(agendaRepository, metadata.getRpe(), metadata.getSessionId(), metadata.getUserId())
                .flatMap(done -> {
                    metadata.setStatus(ErgoRecordingMetada.STATUS_SET_COMMENT_OR_NOTE);
                    return localFilesInteractor.update(metadata);
                });
    }

    private Maybe<ErgoRecordingMetada> postCommentOrNote(ErgoRecordingMetada metadata) {
        return UploadSteps.postCommentOrNote(notesRepository, wallPostRepository, metadata.getUserId(),
                        metadata.getSessionId(), metadata.getComment(), metadata.getPhotoPath(), metadata.isNotePhoto())
                .map(done -> metadata);
    }
}
