/*
 * Tracks one note attachment in the editor, from a local path through compression and upload flags
 * and progress to the server path once stored. A model comes either from a local path or, via
 * createFromNoteFile, from a file the note already holds, which starts finished. The flags are
 * plain setters with no rule tying them together, so the caller moves a file between states.
 * Equality uses the id and both paths, not the guid.
 */
package rs.rowe.coremodels.model.domain.note;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import rs.rowe.coremodels.dtos.notes.NoteFile;

/**
 * A file of a note while it is edited: a local file being compressed and uploaded, or one already on the server (id > 0).
 * guid tells files apart before they have an id.
 */
public class NoteFileViewModel implements Serializable {
    private int id;
    /**
     * A fresh random value for every instance, including those made by createFromNoteFile. It is
     * not part of equals or hashCode, so it can tell apart two files that compare equal.
     */
    private String guid = UUID.randomUUID().toString();
    private String filePath;
    private String fileS3Url;
    private int uploadProgress;
    private boolean pendingCompression;
    private boolean compressing;
    private boolean uploading;
    private boolean finished;
    private boolean canceled;
    private boolean error;
    private boolean removing;

    public NoteFileViewModel() {
    }

    public NoteFileViewModel(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A file already stored with the note: uploaded, its server path serving as both paths.
     */
    public static NoteFileViewModel createFromNoteFile(NoteFile file) {
        NoteFileViewModel model = new NoteFileViewModel(file.getFilePath());
        model.id = file.getId();
        // The server path is used for both filePath and fileS3Url, so getFilename returns its last
        // segment. The other flags stay false and progress stays 0.
        model.fileS3Url = file.getFilePath();
        model.finished = true;
        return model;
    }

    public int getId() {
        return id;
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

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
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

    public boolean isRemoving() {
        return removing;
    }

    public void setRemoving(boolean removing) {
        this.removing = removing;
    }

    public String getFilename() {
        // Returns the last path segment, e.g. "notes/12/photo.jpg" gives "photo.jpg". A null path
        // gives null rather than throwing.
        return filePath == null ? null : new File(filePath).getName();
    }

    /**
     * Same file: same id and the same local and server paths.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NoteFileViewModel that = (NoteFileViewModel) o;
        // Two new local files with the same path, id 0 and no server path are equal even though
        // their guids differ.
        return id == that.id && Objects.equals(filePath, that.filePath) && Objects.equals(fileS3Url, that.fileS3Url);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. Since filePath and fileS3Url have setters, take a
        // model out of any hash-based set or map before changing either, or it can't be found
        // again.
        return Objects.hash(id, filePath, fileS3Url);
    }
}
