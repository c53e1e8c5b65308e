/*
 * Builds and holds an editable copy of one athlete's results for one sport in an agenda, then
 * turns it into upload JSON. One of three static factories sets the ids and either copies the
 * athlete's result pieces as AddScoresPiece entries or leaves the list empty.
 * updateDataFromOriginal then fills the overall figures from the same ResultUser and refreshes the
 * pieces whose ids match. The edited values are read and written through the getters and setters.
 * toUploadJsonSC and toUploadJson serialize the same tree of overall values, pieces and segments,
 * and the second one wraps it under athlete_results keyed by the user id.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.sporusertresults.OverallResults;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;

public class AddScoresSport {
    /**
     * A random UUID string from each factory, separate from the server-side ids below.
     */
    private String guid;
    /**
     * Set to the structure piece id by the per-piece factory and to -1 by createOverallOnly; the
     * all-pieces factory leaves it at the int default 0.
     */
    private int pieceStructureId;
    private int sessionId;
    private int userId;
    private Sport sport;
    private List<AddScoresPiece> pieceResults;
    /**
     * Id of the ResultUser's OverallResults; both upload methods send it as the "id" of the sport
     * object.
     */
    private int overAllResultId;
    private boolean needsUploading;
    /**
     * Each factory sets this to new Date(0), zero milliseconds after the epoch; only
     * setLastModified changes it afterwards.
     */
    private Date lastModified;


    /**
     * These boxed figures stay null until updateDataFromOriginal or a setter fills them, and
     * Gson's addProperty writes a null one as JSON null.
     */
    private Float totalDistance;
    private Float totalTime;
    private Float split;
    private Integer rate;
    private Float averagePower;
    private Float strokeLength;
    private Integer averageHeartRate;
    /**
     * A 1-based position of the piece in the session's first structure, set only by the per-piece
     * factory; it is 0 otherwise.
     */
    private int pieceNumber;
    private int agendaId;
    private String picture;
    private PieceCreatedFrom createdFrom;
    private Participant participant;



    /**
     * Builds an entry covering every result piece of the user: a null piece list gives an empty
     * list, and each piece is wrapped through AddScoresPiece.create with the same agenda and
     * createdFrom.
     */
    public static AddScoresSport create(Agenda agenda, ResultUser originalUserResult, PieceCreatedFrom createdFrom) {
        AddScoresSport addScoresSport = new AddScoresSport();
        addScoresSport.guid = UUID.randomUUID().toString();
        addScoresSport.createdFrom = createdFrom;
        addScoresSport.sessionId = agenda.getSessionId();
        addScoresSport.agendaId = agenda.getId();
        addScoresSport.userId = originalUserResult.getUserId();
        // Requires the ResultUser to carry OverallResults, because getId is called on it directly.
        addScoresSport.overAllResultId = originalUserResult.getOverallResults().getId();
        addScoresSport.pieceResults = new RealmList<>();
        addScoresSport.sport = agenda.getSport();
        addScoresSport.lastModified = new Date(0);
        addScoresSport.participant = agenda.getParticipantByUserId(originalUserResult.getUserId());
        if (originalUserResult.getPieces() != null) {
            for (ResultPiece resultPiece: originalUserResult.getPieces()) {
                AddScoresPiece addScoresPiece = AddScoresPiece.create(resultPiece, originalUserResult, agenda, createdFrom);
                addScoresSport.pieceResults.add(addScoresPiece);
            }
        }
        return addScoresSport;
    }

    /**
     * Builds an entry for a single structure piece and keeps only the result pieces whose session
     * structure id equals that piece's id. For example, result pieces with structure ids 5, 7 and
     * 5 and a piece id of 5 give two entries. This factory expects getPieces to return a list, and
     * participant stays null here unless setParticipant is called.
     */
    public static AddScoresSport create(Agenda agenda, PieceStructure piece, ResultUser originalUserResult, PieceCreatedFrom createdFrom) {
        AddScoresSport addScoresSport = new AddScoresSport();
        addScoresSport.guid = UUID.randomUUID().toString();
        addScoresSport.createdFrom = createdFrom;
        // The index comes from List.indexOf in the first session structure, plus one. A piece at
        // index 2 gives 3; a piece that is not in the list gives -1 + 1 = 0.
        addScoresSport.pieceNumber = agenda.getSession().getSessionStructures().get(0).getPieces().indexOf(piece)+1;
        addScoresSport.sessionId = agenda.getSessionId();
        addScoresSport.userId = originalUserResult.getUserId();
        addScoresSport.overAllResultId = originalUserResult.getOverallResults().getId();
        addScoresSport.agendaId = agenda.getId();
        addScoresSport.pieceStructureId = piece.getId();
        addScoresSport.pieceResults = new ArrayList<>();
        addScoresSport.sport = agenda.getSport();
        addScoresSport.lastModified = new Date(0);
        for (ResultPiece resultPiece: originalUserResult.getPieces()) {
            if (resultPiece.getSessionStructureId() == piece.getId()) {
                AddScoresPiece addScoresPiece = AddScoresPiece.create(resultPiece, originalUserResult, agenda, createdFrom);
                addScoresSport.pieceResults.add(addScoresPiece);
            }

        }
        return addScoresSport;
    }

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public Float getStrokeLength() {
        return strokeLength;
    }

    public void setStrokeLength(Float strokeLength) {
        this.strokeLength = strokeLength;
    }

    public int getPieceStructureId() {
        return pieceStructureId;
    }

    public void setPieceStructureId(int pieceStructureId) {
        this.pieceStructureId = pieceStructureId;
    }

    /**
     * Builds an entry for the overall figures alone, with an empty piece list, so the upload
     * methods send an empty "pieces" array for it.
     */
    public static AddScoresSport createOverallOnly(Agenda agenda, ResultUser originalUserResult, PieceCreatedFrom fromPiece) {
        AddScoresSport addScoresSport = new AddScoresSport();
        addScoresSport.guid = UUID.randomUUID().toString();
        addScoresSport.createdFrom = fromPiece;
        addScoresSport.pieceNumber = 0;
        // Uses the 128x128 picture URL when the user has a picture, and null otherwise.
        addScoresSport.picture = originalUserResult.getPicture() != null ? originalUserResult.getPicture().getUrl_128x128() : null;
        addScoresSport.sessionId = agenda.getSessionId();
        addScoresSport.userId = originalUserResult.getUserId();
        addScoresSport.overAllResultId = originalUserResult.getOverallResults().getId();
        addScoresSport.agendaId = agenda.getId();
        addScoresSport.pieceStructureId = -1; // overall only, no piece structure
        addScoresSport.pieceResults = new ArrayList<>();
        addScoresSport.sport = agenda.getSport();
        addScoresSport.lastModified = new Date(0);
        addScoresSport.participant = agenda.getParticipantByUserId(originalUserResult.getUserId());
        return addScoresSport;
    }

    public PieceCreatedFrom getCreatedFrom() {
        return createdFrom;
    }

    public Integer getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(Integer averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Float totalTime) {
        this.totalTime = totalTime;
    }

    public Float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Float getSplit() {
        return split;
    }

    public void setSplit(Float split) {
        this.split = split;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Float getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(Float averagePower) {
        this.averagePower = averagePower;
    }

    public int getOverAllResultId() {
        return overAllResultId;
    }

    public void setOverAllResultId(int overAllResultId) {
        this.overAllResultId = overAllResultId;
    }

    public int getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(int agendaId) {
        this.agendaId = agendaId;
    }

    public boolean isNeedsUploading() {
        return needsUploading;
    }

    public void setNeedsUploading(boolean needsUploading) {
        this.needsUploading = needsUploading;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public List<AddScoresPiece> getPieceResults() {
        return pieceResults;
    }

    public void setPieceResults(List<AddScoresPiece> pieceResults) {
        this.pieceResults = pieceResults;
    }

    /**
     * Produces a flat object with id, sport, overall and pieces, where each piece carries its
     * segments array. Unlike toUploadJson, total_distance is sent as the raw float here. Requires
     * sport to be non-null.
     */
    public JsonObject toUploadJsonSC() {
        JsonObject result = new JsonObject();
        result.addProperty("id", getOverAllResultId());
        result.addProperty("sport", sport.getId());
        JsonObject overall = new JsonObject();
        overall.addProperty("total_distance", totalDistance);
        overall.addProperty("average_heart_rate", averageHeartRate);
        overall.addProperty("total_time", totalTime);
        overall.addProperty("average_split", split);
        overall.addProperty("average_rate", rate);
        overall.addProperty("average_power", averagePower);
        overall.addProperty("stroke_length", strokeLength);

        result.add("overall", overall);

        JsonArray overallPieces = new JsonArray();
        for (int i=0; i<getPieceResults().size(); i++) {
            AddScoresPiece piece = getPieceResults().get(i);
            JsonObject pieceJson = new JsonObject();
            pieceJson.addProperty("id", piece.getPieceResultId());
            pieceJson.addProperty("overall_value", piece.getValue());
            pieceJson.addProperty("average_split", piece.getSplit());
            pieceJson.addProperty("average_rate", piece.getRate());
            pieceJson.addProperty("average_power", piece.getAveragePower());
            pieceJson.addProperty("stroke_length", piece.getStrokeLength());
            pieceJson.addProperty("average_peak_force", piece.getAveragePeakForce());
            pieceJson.addProperty("peak_force_position", piece.getPeakForcePosition());
            pieceJson.addProperty("lactates", piece.getLactates());
            pieceJson.addProperty("ergo_type", piece.getErgoTypeId());
            // Gson's JsonObject.addProperty replaces a member of the same name, so these writes
            // leave a single average_rate and a single average_split, each holding the same getter
            // values as before.
            pieceJson.addProperty("average_rate", piece.getRate()); // spm
            pieceJson.addProperty("average_split", piece.getSplit()); // split
            pieceJson.addProperty("hr",  piece.getHr()); // hr
            pieceJson.addProperty("energy",  piece.getEnergy()); //energy

            JsonArray pieceSegments = new JsonArray();
            // Expects getSegments to return a list for every piece; each segment's value is sent
            // under the key "split".
            for (int j=0; j<piece.getSegments().size(); j++) {
                AddScoresSegment segment = piece.getSegments().get(j);
                JsonObject segmentJson = new JsonObject();

                segmentJson.addProperty("id", segment.getResultSegmentId());
                segmentJson.addProperty("split", segment.getValue());
                segmentJson.addProperty("rate",  segment.getRate());
                segmentJson.addProperty("reps_count", segment.getRepsCount());
                segmentJson.addProperty("exercise_weight", segment.getExerciseWeight());

                pieceSegments.add(segmentJson);
            }
            pieceJson.add("segments", pieceSegments);
            overallPieces.add(pieceJson);
        }
        result.add("pieces", overallPieces);
        return result;
    }

    /**
     * Nests the same sport object inside a one-element "sports" array. That array sits under a key
     * equal to the user id, and that key sits inside "athlete_results" in the returned object.
     */
    public JsonObject toUploadJson() {
        JsonObject result = new JsonObject();
        JsonObject athletesResults = new JsonObject();

        JsonArray sports = new JsonArray();
        JsonObject sport = new JsonObject();
        sport.addProperty("id", getOverAllResultId());
        sport.addProperty("sport", this.sport.getId());
        JsonObject overall = new JsonObject();
        // Math.round on a float returns an int, so 1999.6 is sent as 2000 and 1999.4 as 1999; a
        // null distance stays JSON null.
        overall.addProperty("total_distance", totalDistance == null ? null : Math.round(totalDistance));
        overall.addProperty("average_heart_rate", averageHeartRate);
        overall.addProperty("total_time", totalTime);
        overall.addProperty("average_split", split);
        overall.addProperty("average_rate", rate);
        overall.addProperty("average_power", averagePower);
        overall.addProperty("stroke_length", strokeLength);

        sport.add("overall", overall);

        JsonArray overallPieces = new JsonArray();
        for (int i=0; i<getPieceResults().size(); i++) {
            AddScoresPiece piece = getPieceResults().get(i);
            JsonObject pieceJson = new JsonObject();
            pieceJson.addProperty("id", piece.getPieceResultId());
            pieceJson.addProperty("overall_value", piece.getValue());
            pieceJson.addProperty("average_split", piece.getSplit());
            pieceJson.addProperty("average_rate", piece.getRate());
            pieceJson.addProperty("average_power", piece.getAveragePower());
            pieceJson.addProperty("stroke_length", piece.getStrokeLength());
            pieceJson.addProperty("average_peak_force", piece.getAveragePeakForce());
            pieceJson.addProperty("peak_force_position", piece.getPeakForcePosition());
            pieceJson.addProperty("lactates", piece.getLactates());
            pieceJson.addProperty("ergo_type", piece.getErgoTypeId());
            pieceJson.addProperty("average_rate", piece.getRate()); // spm
            pieceJson.addProperty("average_split", piece.getSplit()); // split
            pieceJson.addProperty("hr",  piece.getHr()); // hr
            pieceJson.addProperty("energy",  piece.getEnergy()); //energy

            JsonArray pieceSegments = new JsonArray();
            for (int j=0; j<piece.getSegments().size(); j++) {
                AddScoresSegment segment = piece.getSegments().get(j);
                JsonObject segmentJson = new JsonObject();

                segmentJson.addProperty("id", segment.getResultSegmentId());
                segmentJson.addProperty("split", segment.getValue());
                segmentJson.addProperty("rate",  segment.getRate());
                segmentJson.addProperty("reps_count", segment.getRepsCount());
                segmentJson.addProperty("exercise_weight", segment.getExerciseWeight());

                pieceSegments.add(segmentJson);
            }
            pieceJson.add("segments", pieceSegments);
            overallPieces.add(pieceJson);
        }
        sport.add("pieces", overallPieces);
        sports.add(sport);
        JsonObject sportsJson = new JsonObject();
        sportsJson.add("sports", sports);
        // Concatenating with an empty string turns the int id into the object key, for example 42
        // becomes "42".
        athletesResults.add(getUserId() + "", sportsJson);
        result.add("athlete_results", athletesResults);
        return result;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public Date getLastModified() {
        return lastModified;
    }

    /**
     * Copies the overall figures from the ResultUser, then updates each existing piece from the
     * result piece with the same id. Requires getOverallResults and getPieces to be non-null.
     */
    void updateDataFromOriginal(ResultUser resultUser) {
        OverallResults originalResults = resultUser.getOverallResults();
        totalDistance = originalResults.getTotalDistance();
        totalTime = originalResults.getTotalTime();
        split = originalResults.getSplit();
        rate = originalResults.getRate();
        averagePower = originalResults.getAveragePower();
        // The stroke length field is fed from the drive length, and the heart rate field from
        // getHr.
        strokeLength = originalResults.getDriveLength();
        averageHeartRate = originalResults.getHr();

        // A piece with no matching id keeps its current values, and result pieces with no matching
        // entry are ignored; no pieces are added or removed here.
        for (AddScoresPiece piece: pieceResults) {
            for (ResultPiece originalPiece : resultUser.getPieces()) {
                if (originalPiece.getId() == piece.getPieceResultId()) {
                    piece.updateFromOriginal(originalPiece);
                }
            }
        }
    }

}
