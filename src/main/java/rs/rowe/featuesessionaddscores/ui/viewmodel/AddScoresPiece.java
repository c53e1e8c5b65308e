/*
 * Holds one athlete's editable score entry for a single piece, built from a stored ResultPiece
 * together with the user and agenda it belongs to. create fills in identity, planning and display
 * fields. It also builds one AddScoresSegment for each stored segment, leaving that segment's
 * score values unset. updateFromOriginal then copies the recorded scores onto the piece, and onto
 * those segments by position. Both steps work on the same segments list, so updateFromOriginal
 * expects a piece that create built from the same ResultPiece. The other members are accessors
 * plus two derived checks, one for the piece type and one for ergo type id 1.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.coremodels.model.realm.session.ErgoType;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.results.ResultExercise;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;

public class AddScoresPiece {
    private static final String TAG = "AddScoresPiece";
    private String name;
    private String picture;
    private String guid;
    /**
     * After create, this holds the source ResultPiece id, the same value that originalKey holds.
     */
    private int pieceResultId;
    private int sessionId;
    private int userId;
    private Sport sport;
    private int ergoTypeId;
    private int parentId;


    private Integer plannedTime;
    private Integer plannedDistance;
    private Float rest;
    private Float splitLength;
    private Float peakForcePosition;
    private Float energy;
    private Float averagePeakForce;
    private String coachNote;
    private String athleteNote;
    private String coachFlag;
    private Float averagePower;

    private Float split;
    private Float rate;

    private Float value;
    /**
     * One-based position of the source piece in the user's piece list, so the first piece gets 1.
     */
    private int pieceNumber;
    private ResultExercise excercise;
    private Integer setsCount;
    private Integer repsCount;
    private Float excerciseWeight;
    private Integer hr;
    private Float lactates;
    private Float driveLength;
    private Float strokeLength;
    private List<AddScoresSegment> segments;

    /**
     * create sets this to the source piece id. needsUploading and excerciseId are not set by
     * create: they stay false and 0 until a setter or updateFromOriginal changes them.
     */
    private int originalKey;
    private boolean needsUploading;
    /**
     * create starts this at new Date(0), the epoch.
     */
    private Date lastModified;
    private PieceCreatedFrom createdFrom;
    private ErgoType ergoType;
    private int excerciseId;

    public ResultExercise getExcercise() {
        return excercise;
    }

    public void setExcercise(ResultExercise excercise) {
        this.excercise = excercise;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPieceNumber() {
        return pieceNumber;
    }

    public void setPieceNumber(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public int getErgoTypeId() {
        return ergoTypeId;
    }

    public void setErgoTypeId(int ergoTypeId) {
        this.ergoTypeId = ergoTypeId;
    }

    public Float getStrokeLength() {
        return strokeLength;
    }

    public void setStrokeLength(Float strokeLength) {
        this.strokeLength = strokeLength;
    }

    public Float getExcerciseWeight() {
        return excerciseWeight;
    }

    public void setExcerciseWeight(Float excerciseWeight) {
        this.excerciseWeight = excerciseWeight;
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

    public int getOriginalKey() {
        return originalKey;
    }

    public void setOriginalKey(int originalKey) {
        this.originalKey = originalKey;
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

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }


    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public ErgoType getErgoType() {
        return ergoType;
    }

    public void setErgoType(ErgoType ergoType) {
        this.ergoType = ergoType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(Integer plannedTime) {
        this.plannedTime = plannedTime;
    }

    public Integer getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(Integer plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public Float getRest() {
        return rest;
    }

    public void setRest(Float rest) {
        this.rest = rest;
    }

    public Float getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(Float splitLength) {
        this.splitLength = splitLength;
    }

    public Float getSplit() {
        return split;
    }

    public void setSplit(Float split) {
        this.split = split;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Float getRate() {
        return rate;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    public Integer getHr() {
        return hr;
    }

    public void setHr(Integer hr) {
        this.hr = hr;
    }

    public Float getLactates() {
        return lactates;
    }

    public void setLactates(Float lactates) {
        this.lactates = lactates;
    }

    public String getCoachNote() {
        return coachNote;
    }

    public void setCoachNote(String coachNote) {
        this.coachNote = coachNote;
    }

    public PieceCreatedFrom getCreatedFrom() {
        return createdFrom;
    }

    public void setCreatedFrom(PieceCreatedFrom createdFrom) {
        this.createdFrom = createdFrom;
    }

    public String getAthleteNote() {
        return athleteNote;
    }

    public void setAthleteNote(String athleteNote) {
        this.athleteNote = athleteNote;
    }

    public String getCoachFlag() {
        return coachFlag;
    }

    public void setCoachFlag(String coachFlag) {
        this.coachFlag = coachFlag;
    }

    public Float getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(Float averagePower) {
        this.averagePower = averagePower;
    }

    public Float getAveragePeakForce() {
        return averagePeakForce;
    }

    public void setAveragePeakForce(Float averagePeakForce) {
        this.averagePeakForce = averagePeakForce;
    }

    public Float getPeakForcePosition() {
        return peakForcePosition;
    }

    public void setPeakForcePosition(Float peakForcePosition) {
        this.peakForcePosition = peakForcePosition;
    }

    public Float getEnergy() {
        return energy;
    }

    public void setEnergy(Float energy) {
        this.energy = energy;
    }

    public Float getDriveLength() {
        return driveLength;
    }

    public void setDriveLength(Float driveLength) {
        this.driveLength = driveLength;
    }

    public List<AddScoresSegment> getSegments() {
        return segments;
    }

    public void setSegments(List<AddScoresSegment> segments) {
        this.segments = segments;
    }

    public int getPieceResultId() {
        return pieceResultId;
    }

    public void setPieceResultId(int pieceResultId) {
        this.pieceResultId = pieceResultId;
    }

    /**
     * Builds a piece from a stored result without copying its scores; callers follow with
     * updateFromOriginal to load those scores. The picture, name, user id and piece number come
     * from resultUser. The piece's session id comes from agenda, and the planning, sport and
     * exercise fields come from resultPiece.
     */
    public static AddScoresPiece create(ResultPiece resultPiece, ResultUser resultUser, Agenda agenda, PieceCreatedFrom pieceCreatedFrom) {
        AddScoresPiece ret = new AddScoresPiece();

        ret.setOriginalKey(resultPiece.getId());
        // A new random UUID is made on every call, so building the same ResultPiece twice gives
        // two different guids.
        ret.setGuid(UUID.randomUUID().toString());
        ret.setPieceResultId(resultPiece.getId());



        ret.setSessionId(agenda.getSessionId());
        ret.setUserId(resultUser.getUserId());
        // Uses the 128x128 picture URL when the user has a picture, and null otherwise.
        ret.setPicture(resultUser.getPicture() != null ? resultUser.getPicture().getUrl_128x128() : null);
        // indexOf matches with equals and returns the first match. If the piece is the third in
        // the list the number is 3; if it is not in the list, indexOf gives -1 and the number
        // becomes 0.
        ret.setPieceNumber(resultUser.getPieces().indexOf(resultPiece) + 1);

        // Starts empty and is filled below. If the source has no segment list, it stays empty.
        ret.setSegments(new ArrayList<AddScoresSegment>());

        ret.setPlannedDistance(resultPiece.getPlannedDistance());
        ret.setPlannedTime(resultPiece.getPlannedTime());
        ret.setExcercise(resultPiece.getExercise());
        ret.setName(resultUser.getFullName());
        ret.setCreatedFrom(pieceCreatedFrom);
        ret.setLastModified(new Date(0));
        ret.setSport(resultPiece.getSport());
        ret.setSplitLength(resultPiece.getSplitLength());

        // A piece without an ergo type gets id 1, which is the same id that isErgoTypeConcept2
        // checks for.
        if (resultPiece.getErgoType() != null)
            ret.setErgoTypeId(resultPiece.getErgoType().getId());
        else
            ret.setErgoTypeId(1);

        // Each new segment gets its own UUID and the source segment id (as both originalKey and
        // resultSegmentId), but no score values.
        if (resultPiece.getSegments() != null) {
            for (ResultSegment segment : resultPiece.getSegments()) {
                AddScoresSegment resultSegment = new AddScoresSegment();
                resultSegment.setGuid(UUID.randomUUID().toString());
                resultSegment.setOriginalKey(segment.getId());
                // The segment's session id comes from agenda.getSession().getId(), while the piece
                // itself used agenda.getSessionId().
                resultSegment.setSessionId(agenda.getSession().getId());
                // Segment numbers are zero-based, unlike pieceNumber: the first segment gets 0 and
                // the second gets 1.
                resultSegment.setSegmentNumber(resultPiece.getSegments().indexOf(segment));
                resultSegment.setResultSegmentId(segment.getId());
                ret.getSegments().add(resultSegment);
            }
        }


        return ret;
    }

    /**
     * Overwrites the planned values and every recorded score field with whatever the result holds,
     * nulls included, so a missing score in the result clears the one stored here.
     */
    void updateFromOriginal(ResultPiece resultPiece) {
        setPlannedDistance(resultPiece.getPlannedDistance());
        setPlannedTime(resultPiece.getPlannedTime());

        setValue(resultPiece.getValue());
        setAveragePower(resultPiece.getAveragePower());
        setRate(resultPiece.getRate());
        setSplit(resultPiece.getSplit());
        setLactates(resultPiece.getLactates());
        setHr(resultPiece.getHr());
        setPeakForcePosition(resultPiece.getPeakForcePosition());

        setEnergy(resultPiece.getEnergy());
        setRepsCount(resultPiece.getRepsCount());
        setSetsCount(resultPiece.getSetsCount());
        setExcerciseWeight(resultPiece.getExcerciseWeight());
        setStrokeLength(resultPiece.getStrokeLength());

        setAveragePeakForce(resultPiece.getAveragePeakForce());
        setAthleteNote(resultPiece.getAthleteNote());
        setCoachFlag(resultPiece.getCoachFlag());

        setDriveLength(resultPiece.getDriveLength());

        // The ergo type id and exercise id are only overwritten when the result has them.
        // Otherwise they keep their earlier values, such as the default 1 from create or 0 for the
        // exercise.
        if (resultPiece.getErgoType() != null)
            setErgoTypeId(resultPiece.getErgoType().getId());
        if (resultPiece.getExercise() != null)
            setExcerciseId(resultPiece.getExercise().getId());

        // Source segments are paired with local segments by position, not by id, so the order must
        // match the one create used when it built the list.
        if (resultPiece.getSegments() != null) {
            int i = 0;
            for (ResultSegment segment : resultPiece.getSegments()) {
                // The local list needs at least as many entries as the result has segments,
                // because get throws IndexOutOfBoundsException once i runs past its end.
                AddScoresSegment addScoresSegment = segments.get(i++);
                addScoresSegment.setRate(segment.getRate());
                addScoresSegment.setSplit(segment.getSplit());
                addScoresSegment.setSplitLength(segment.getSplitLength());
                addScoresSegment.setValue(segment.getValue());

                addScoresSegment.setRepsCount(segment.getRepsCount());
                addScoresSegment.setSetsCount(segment.getSetsCount());
                addScoresSegment.setExerciseWeight(segment.getExerciseWeight());


            }
        }
    }

    /**
     * A planned distance above zero makes this a distance piece; null or zero makes it a time
     * piece. For example, 2000 gives DISTANCE and null gives TIME.
     */
    public EPieceType getPieceType() {
        return (plannedDistance != null && plannedDistance > 0) ? EPieceType.DISTANCE : EPieceType.TIME;
    }


    public void setExcerciseId(int excerciseId) {
        this.excerciseId = excerciseId;
    }


    public int getExcerciseId() {
        return excerciseId;
    }


    /**
     * True for id 1, which covers both a piece stored with that type and one that create gave the
     * default because it had no ergo type.
     */
    public boolean isErgoTypeConcept2() {
        return ergoTypeId == 1;
    }
}
