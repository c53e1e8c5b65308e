/*
 * Persists metadata for one GPS recording as a Realm object keyed by guid: start and end dates,
 * total time and distance, owner ids, paths to the GPS file and an optional photo, an rpe value
 * and a comment. An integer status and a failed-upload counter track later processing. Helper
 * predicates work out photo, comment, note and failure-cap checks from the stored fields.
 */
package rs.rowe.coremodels.model.realm.recording;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class GpsRecordingMetadata extends RealmObject implements Serializable {

    /**
     * These are the named values for status; because an int field starts at 0, a newly constructed
     * object already has STATUS_CREATE_SESSION.
     */
    public static final int STATUS_CREATE_SESSION = 0;
    public static final int STATUS_UPLOAD_FILE = 1;
    public static final int STATUS_SET_RPE = 2;
    public static final int STATUS_SET_COMMENT_OR_NOTE = 3;

    /**
     * These are the values for photoType; the default 0 equals PHOTO_TYPE_COMMENT, and isNotePhoto
     * is true only for 1.
     */
    public static final int PHOTO_TYPE_COMMENT = 0;
    public static final int PHOTO_TYPE_NOTE = 1;

    /**
     * This is the cap compared by hasMaxNumberOfFails; the counter itself changes only through
     * setNumberOfFailedUploads.
     */
    public static final int MAX_NUMBER_OF_FAILED_UPLOADS = 10;

    /**
     * This is the primary key, so each stored object must have a guid that differs from every
     * other stored object's guid.
     */
    @PrimaryKey
    private String guid;
    private String comment;
    private int sessionId;
    private Date startDate;
    private Date endDate;
    private String sessionName;
    /**
     * totalTime and totalDistance are set independently of startDate and endDate; no code here
     * computes one from the other.
     */
    private long totalTime;
    private float totalDistance;
    private int clubId;
    private int userId;
    private int status;
    private int rpe;
    private int photoType;
    private int numberOfFailedUploads;
    private int sportId;
    private String gpsPath;
    private String photoPath;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    public GpsRecordingMetadata() {
    }

    public int getNumberOfFailedUploads() {
        return numberOfFailedUploads;
    }

    public void setNumberOfFailedUploads(int numberOfFailedUploads) {
        this.numberOfFailedUploads = numberOfFailedUploads;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }


    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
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

    public String getGpsPath() {
        return gpsPath;
    }

    public void setGpsPath(String gpsPath) {
        this.gpsPath = gpsPath;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Null and the empty string both mean no photo; hasComment applies the same test to comment.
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

    /**
     * Reads the counter through its getter and compares with >=, so 10 failures returns true and 9
     * returns false.
     */
    public boolean hasMaxNumberOfFails() {
        return getNumberOfFailedUploads() >= MAX_NUMBER_OF_FAILED_UPLOADS;
    }
}
