/*
 * Holds one crew's editable result for one water piece, with one AddScoresWaterInterval per
 * interval, and turns it into upload JSON. The static create copies the ids, planned time, planned
 * distance and split length from a WaterPieceStructure and builds the interval list from its crew
 * results. updateFromOriginal then copies the update time, start value and interval values from a
 * CrewResult, matching intervals by position. toUploadJson sends the start value and the interval
 * values only where their touched flags are set, plus the crew and piece ids.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.RealmList;

import java.util.Date;
import java.util.UUID;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;

public class AddScoresWaterPiece {
  private String guid;
  private Sport sport;
  private boolean needsUploading;
  private Date lastModified;
  private int pieceStructureId;
  private String crewName;
  /**
   * Taken from the piece structure's crew id; it is the value sent as crew_id on upload.
   */
  private int crewId;
  private int sessionId;
  /**
   * Id of the Crew object passed to create, which can differ from crewId.
   */
  private int originalCrewId;
  private Float startValue;
  private int agendaId;
  private int pieceNumber;
  private boolean touched;
  private int plannedTime;
  private int plannedDistance;
  private PieceCreatedFrom createdFrom;
  private int parentId;
  /**
   * Holds one entry per crew result interval, in the same order as the structure's intervals;
   * updateFromOriginal and the upload both rely on that order.
   */
  private RealmList<AddScoresWaterInterval> segments;
  private int splitLength;

  public int getSplitLength() {
    return splitLength;
  }

  public void setSplitLength(int splitLength) {
    this.splitLength = splitLength;
  }

  public int getOriginalCrewId() {
    return originalCrewId;
  }

  public void setOriginalCrewId(int originalCrewId) {
    this.originalCrewId = originalCrewId;
  }



  public int getPieceNumber() {
    return pieceNumber;
  }

  public void setPieceNumber(int pieceNumber) {
    this.pieceNumber = pieceNumber;
  }

  public void setPlannedTime(int plannedTime) {
    this.plannedTime = plannedTime;
  }

  public void setPlannedDistance(int plannedDistance) {
    this.plannedDistance = plannedDistance;
  }

  public PieceCreatedFrom getCreatedFrom() {
    return createdFrom;
  }

  public void setCreatedFrom(PieceCreatedFrom createdFrom) {
    this.createdFrom = createdFrom;
  }

  /**
   * Distance wins whenever plannedDistance is positive. For example, distance 0 with time 1200
   * gives TIME, and 0 for both also gives TIME.
   */
  public EPieceType getPieceType() {
    return plannedDistance > 0 ? EPieceType.DISTANCE : EPieceType.TIME;
  }

  public int getPlannedDistance() {
    return plannedDistance;
  }

  public int getPlannedTime() {
    return plannedTime;
  }

  public String getCrewName() {
    return crewName;
  }

  public void setCrewName(String crewName) {
    this.crewName = crewName;
  }

  public Float getStartValue() {
    return startValue;
  }

  public void setStartValue(Float startValue) {
    this.startValue = startValue;
  }

  public int getAgendaId() {
    return agendaId;
  }

  public void setAgendaId(int agendaId) {
    this.agendaId = agendaId;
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

  public int getCrewId() {
    return crewId;
  }

  public void setCrewId(int crewId) {
    this.crewId = crewId;
  }

  public int getPieceStructureId() {
    return pieceStructureId;
  }

  public void setPieceStructureId(int pieceStructureId) {
    this.pieceStructureId = pieceStructureId;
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

  public RealmList<AddScoresWaterInterval> getSegments() {
    return segments;
  }

  public void setSegments(RealmList<AddScoresWaterInterval> segments) {
    this.segments = segments;
  }

  /**
   * Requires the agenda's session to have at least one structure and the piece structure to carry
   * crew results with intervals. Interval values stay null until updateFromOriginal or setValue
   * fills them.
   */
  static AddScoresWaterPiece create(WaterPieceStructure strukturaPieceSession, Agenda agenda, Crew crew, PieceCreatedFrom createdFrom) {
    AddScoresWaterPiece addScoresWaterPiece = new AddScoresWaterPiece();
    addScoresWaterPiece.guid = UUID.randomUUID().toString();
    addScoresWaterPiece.sessionId = agenda.getSessionId();
    addScoresWaterPiece.sport = agenda.getSport();
    addScoresWaterPiece.agendaId = agenda.getId();
    addScoresWaterPiece.crewId = strukturaPieceSession.getCrewId();
    addScoresWaterPiece.originalCrewId = crew.getId();
    addScoresWaterPiece.createdFrom = createdFrom;
    // Finds the matching piece in the first session structure and stores its 1-based index, so a
    // match at index 1 gives 2. When no piece matches, pieceNumber stays 0; a null piece list
    // gives 1.
    if (agenda.getSession().getSessionStructures().get(0).getPieces() !=null) {
      for (PieceStructure piece: agenda.getSession().getSessionStructures().get(0).getPieces()) {
        if (strukturaPieceSession.getId() == piece.getId()) {
          addScoresWaterPiece.pieceNumber =agenda.getSession().getSessionStructures().get(0).getPieces().indexOf(piece)+1;
        }
      }
    } else {
      addScoresWaterPiece.pieceNumber = 1;
    }

    addScoresWaterPiece.crewName = crew.getName();
    addScoresWaterPiece.pieceStructureId = strukturaPieceSession.getId();
    addScoresWaterPiece.plannedTime = strukturaPieceSession.getPlannedTime();
    addScoresWaterPiece.plannedDistance = strukturaPieceSession.getPlannedDistance();
    addScoresWaterPiece.splitLength = strukturaPieceSession.getSplitLength();

    addScoresWaterPiece.segments = new RealmList<>();
    addScoresWaterPiece.lastModified = new Date(0);
    // Each new interval gets a fresh guid, the session and structure ids, and the id of its source
    // interval; its lastModified starts at the epoch.
    for (CrewResultInterval crewResultIntervalId: strukturaPieceSession.getCrewResults().getIntervals()) {
      AddScoresWaterInterval addScoresWaterInterval = new AddScoresWaterInterval();
      addScoresWaterInterval.setGuid(UUID.randomUUID().toString());
      addScoresWaterInterval.setSessionId(agenda.getSession().getId());
      addScoresWaterInterval.setSessionStructureId(strukturaPieceSession.getId());
      addScoresWaterInterval.setResultInervalId(crewResultIntervalId.getId());
      addScoresWaterInterval.setLastModified(new Date(0));
      addScoresWaterPiece.segments.add(addScoresWaterInterval);
    }

    return addScoresWaterPiece;
  }

  /**
   * Matches intervals purely by index, so segments must hold at least as many entries as the
   * result has intervals, or get(i) throws. Extra segments keep their values.
   */
  void updateFromOriginal(CrewResult resultPiece) {
    setLastModified(resultPiece.getUpdatedAt());
    setStartValue(resultPiece.getStartValue());
    if (resultPiece.getIntervals() != null) {
      for (int i=0; i<resultPiece.getIntervals().size(); i++) {
        CrewResultInterval crewResultInterval = resultPiece.getIntervals().get(i);
        AddScoresWaterInterval addScoresWaterInterval = this.segments.get(i);

        addScoresWaterInterval.setValue(crewResultInterval.getIntervalValue());
      }
    }
  }

  /**
   * The intervals array always has one object per segment, so positions line up with the server's
   * intervals; an untouched interval is sent as an empty object.
   */
  public JsonObject toUploadJson() {

    JsonObject jsonObj = new JsonObject();
    // start_value is omitted entirely while the piece itself is untouched.
    if (touched) {
      jsonObj.addProperty("start_value", startValue);
    }


    JsonArray intervals = new JsonArray();
    for (int i=0; i<getSegments().size(); i++) {
      AddScoresWaterInterval interval= getSegments().get(i);
      JsonObject intervalJson = new JsonObject();
      if (interval.isTouched()) {
        intervalJson.addProperty("interval_value", interval.getValue());
      }

      intervals.add(intervalJson);
    }
    jsonObj.add("intervals", intervals);
    jsonObj.addProperty("crew_id", crewId);
    jsonObj.addProperty("piece_id", pieceStructureId);

    return jsonObj;

  }

  public boolean isTouched() {
    return touched;
  }

  public void setTouched(boolean touched) {
    this.touched = touched;
  }
}
