/*
 * Persists metadata for one recording as a Realm object keyed by guid, together with an integer
 * status and a failed-upload counter. Helper predicates work out from the stored fields whether a
 * photo or comment is attached, whether the photo is a note, and whether the failure cap has been
 * reached.
 */
package rs.rowe.coremodels.model.realm.recording;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class ErgoRecordingMetada extends RealmObject implements Serializable {

    /**
     * These are the values for photoType; isNotePhoto tests only for PHOTO_TYPE_NOTE, so any other
     * value, including the default 0, makes it return false.
     */
    public static final int PHOTO_TYPE_COMMENT = 0;
    public static final int PHOTO_TYPE_NOTE = 1;
    /**
     * These are the named values for status; a new object starts at 0 because int fields default
     * to 0, and none of these constants is 0.
     */
    public static final int STATUS_UPLOAD_FILE = 1;
    public static final int STATUS_SET_RPE = 2;
    public static final int STATUS_SET_COMMENT_OR_NOTE = 3;
    public static final int MAX_NUMBER_OF_FAILS = 10;

    /**
     * This is the primary key, so each stored object must have a guid that differs from every
     * other stored object's guid.
     */
    @PrimaryKey
    private String guid;
    private String comment;
    private String sessionName;
    private Date createdAt;
    private String photoPath;

    private String filePath;
    private int userId;
    private int clubId;
    private int sessionId;
    private boolean isUploaded;
    /**
     * isUploaded and isUploading are each changed only by their own setter; neither setter touches
     * the other flag.
     */
    private boolean isUploading;
    private int rpe;
    private int photoType;
    private int status;
    private int totalFailedUploads;

    private int sportId;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    public ErgoRecordingMetada() {

    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public int getRpe() {
        return rpe;
    }

    public void setRpe(int rpe) {
        this.rpe = rpe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null and the empty string both count as no photo; any other path, even whitespace, counts as
     * a photo, and hasComment applies the same test to comment.
     */
    public boolean hasPhoto() {
        return photoPath != null && !photoPath.equals("");
    }

    public boolean hasComment() {
        return comment != null && !comment.equals("");
    }

    public boolean isNotePhoto() {
        return photoType == PHOTO_TYPE_NOTE;
    }

    public int getTotalFailedUploads() {
        return totalFailedUploads;
    }

    public void setTotalFailedUploads(int totalFailedUploads) {
        this.totalFailedUploads = totalFailedUploads;
    }

    /**
     * Returns true once the counter reaches the cap: 9 failures gives false, and 10 or more gives
     * true.
     */
    public boolean hasMaxNumerOfFails(){
        return totalFailedUploads >= MAX_NUMBER_OF_FAILS;
    }

}
