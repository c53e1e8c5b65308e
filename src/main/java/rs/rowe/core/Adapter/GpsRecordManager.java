package rs.rowe.core.Adapter;

import io.reactivex.Maybe;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.core.repository.INotesRepository;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata;

/**
 * Uploads a GPS recording in steps, storing the step reached after each one so a retry (from the
 * summary screen or SyncAdapter) goes on where the last try stopped. A recording with no session
 * (STATUS_CREATE_SESSION) is uploaded with event id 0 and the answer names the session created
 * for it; one with a session (STATUS_UPLOAD_FILE) is uploaded to it. Then come the RPE score
 * (STATUS_SET_RPE) and the comment and photo (STATUS_SET_COMMENT_OR_NOTE). When all is sent the
 * stored recording is deleted; a failure counts against it.
 */
public class GpsRecordManager {
    private final IIntegrationRepository integrationRepository;
    private final IAgendaRepository agendaRepository;
    private final IWallPostRepository wallPostRepository;
    private final INotesRepository notesRepository;

    public GpsRecordManager(IIntegrationRepository integrationRepository, IAgendaRepository agendaRepository,
                            IWallPostRepository wallPostRepository, INotesRepository notesRepository) {
        this.integrationRepository = integrationRepository;
        this.agendaRepository = agendaRepository;
        this.wallPostRepository = wallPostRepository;
        this.notesRepository = notesRepository;
    }

    /**
     * Runs on the subscribing thread. Emits the uploaded recording.
     */
    public Maybe<Object> runUpload(GpsRecordingMetadata metadata) {
        return uploadFile(metadata)
                .flatMap(this::setRpe)
                .flatMap(this::postCommentOrNote)
                .map(done -> {
                    // deleteMetadata and incrementErrorNum do their work when subscribed and
                    // are not waited on.
                    integrationRepository.deleteMetadata(done).subscribe();
                    return (Object) done;
                })
                .doOnError(throwable -> integrationRepository.incrementErrorNum(metadata).subscribe());
    }

    private Maybe<GpsRecordingMetadata> uploadFile(GpsRecordingMetadata metadata) {
        if (metadata.getStatus() > GpsRecordingMetadata.STATUS_UPLOAD_FILE) return Maybe.just(metadata);
        int sessionId = metadata.getStatus() == GpsRecordingMetadata.STATUS_CREATE_SESSION ? 0 : metadata.getSessionId();
        return integrationRepository.uploadFile(metadata.getGpsPath(), metadata.getUserId(), sessionId)
                .flatMap(body -> {
                    int createdSessionId = UploadSteps.createdId(body);
                    if (sessionId == 0 && createdSessionId > 0) metadata.setSessionId(createdSessionId);
                    metadata.setStatus(GpsRecordingMetadata.STATUS_SET_RPE);
                    return integrationRepository.updateMetadata(metadata);
                });
    }

    private Maybe<GpsRecordingMetadata> setRpe(GpsRecordingMetadata metadata) {
        if (metadata.getStatus() != GpsRecordingMetadata.STATUS_SET_RPE) return Maybe.just(metadata);
        return UploadSteps.setRpe(agendaRepository, metadata.getRpe(), metadata.getSessionId(), metadata.getUserId())
                .flatMap(done -> {
                    metadata.setStatus(GpsRecordingMetadata.STATUS_SET_COMMENT_OR_NOTE);
                    return integrationRepository.updateMetadata(metadata);
                });
    }

    private Maybe<GpsRecordingMetadata> postCommentOrNote(GpsRecordingMetadata metadata) {
        return UploadSteps.postCommentOrNote(notesRepository, wallPostRepository, metadata.getUserId(),
                        metadata.getSessionId(), metadata.getComment(), metadata.getPhotoPath(), metadata.isNotePhoto())
                .map(done -> metadata);
    }
}
