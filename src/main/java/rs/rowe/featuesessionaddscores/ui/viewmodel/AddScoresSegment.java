/*
 * Holds the editable scores for one segment of a piece. AddScoresPiece creates it with identity
 * fields and fills it with stored scores by position. SerializedName annotations set the JSON
 * names that Gson uses for its fields, and getSplitLengthSafe gives a null-free split length for
 * callers that need a number.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AddScoresSegment {
    /**
     * Gson reads and writes each annotated field under the name given here, not under the Java
     * field name.
     */
    @SerializedName("lastModified")
    private Date lastModified;

    @SerializedName("parent_id")
    private Integer parentId;

    @SerializedName("session_id")
    private Integer sessionId;


    @SerializedName("split_length")
    private Integer splitLength;

    @SerializedName("split")
    private Integer split;

    @SerializedName("sets_count")
    private Integer setsCount;

    @SerializedName("reps_count")
    private Integer repsCount;

    @SerializedName("exercise_weight")
    private Float exerciseWeight;

    @SerializedName("value")
    private Float value;

    @SerializedName("rate")
    private Integer rate;

    @SerializedName("needsUploading")
    private boolean needsUploading;
    /**
     * The local random UUID is written to JSON as "id", not the stored segment id.
     */
    @SerializedName("id")
    private String guid;


    /**
     * These three fields have no annotation, so Gson uses their Java field names. AddScoresPiece
     * sets originalKey and resultSegmentId to the same source segment id.
     */
    private int originalKey;
    private Integer resultSegmentId;
    /**
     * Zero-based position within the piece: the first segment is 0.
     */
    private int segmentNumber;


    public Float getExerciseWeight() {
        return exerciseWeight;
    }

    public void setExerciseWeight(Float exerciseWeight) {
        this.exerciseWeight = exerciseWeight;
    }


    public int getOriginalKey() {
        return originalKey;
    }

    public void setOriginalKey(int originalKey) {
        this.originalKey = originalKey;
    }

    public Integer getResultSegmentId() {
        return resultSegmentId;
    }

    public void setResultSegmentId(Integer resultSegmentId) {
        this.resultSegmentId = resultSegmentId;
    }


    public boolean isNeedsUploading() {
        return needsUploading;
    }

    public void setNeedsUploading(boolean needsUploading) {
        this.needsUploading = needsUploading;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }


    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(Integer splitLength) {
        this.splitLength = splitLength;
    }

    public Integer getSplit() {
        return split;
    }

    public void setSplit(Integer split) {
        this.split = split;
    }

    public Integer getSetsCount() {
        return setsCount;
    }

    public void setSetsCount(Integer setsCount) {
        this.setsCount = setsCount;
    }

    public Integer getRepsCount() {
        return repsCount;
    }

    public void setRepsCount(Integer repsCount) {
        this.repsCount = repsCount;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setSegmentNumber(int segmentNumber) {
        this.segmentNumber = segmentNumber;
    }

    public int getSegmentNumber() {
        return segmentNumber;
    }

    /**
     * Returns 0 when no split length is set; otherwise it unboxes the stored value, so 500 gives
     * 500.
     */
    public int getSplitLengthSafe() {
        return getSplitLength() != null ? getSplitLength() : 0;
    }
}
