/*
 * Tracks one attached file from its local path through compression and upload. It keeps the
 * progress, the resulting URL and a set of status flags that callers change as the work moves on.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

/**
 * A file attached to a new wall post while it is compressed and uploaded; guid tells uploads apart.
 */
public class SquadOrClubCommentUpload implements Serializable {
    /**
     * Generated once for each new object and never reassigned, since there is no setter. A
     * deserialized copy keeps the stored value, because field initializers of a Serializable class
     * do not run on deserialization.
     */
    private String guid = UUID.randomUUID().toString();
    private String filePath;
    private String fileS3Url;
    /**
     * An int with no range check, 0 until setProgress is called.
     */
    private int progress;
    /**
     * The six flags are independent booleans that all start false; no method here clears one when
     * another is set, so callers must keep them consistent.
     */
    private boolean pendingCompression;
    private boolean compressing;
    private boolean uploading;
    private boolean finished;
    private boolean canceled;
    private boolean error;

    public SquadOrClubCommentUpload(String filePath) {
        this.filePath = filePath;
    }

    public String getGuid() {
        return guid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileS3Url() {
        return fileS3Url;
    }

    public void setFileS3Url(String fileS3Url) {
        this.fileS3Url = fileS3Url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isPendingCompression() {
        return pendingCompression;
    }

    public void setPendingCompression(boolean pendingCompression) {
        this.pendingCompression = pendingCompression;
    }

    public boolean isCompressing() {
        return compressing;
    }

    public void setCompressing(boolean compressing) {
        this.compressing = compressing;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Returns only the last path element, so "/sdcard/a/photo.jpg" gives "photo.jpg"; a null path
     * returns null instead of throwing.
     */
    public String getFilename() {
        return filePath == null ? null : new File(filePath).getName();
    }
}
