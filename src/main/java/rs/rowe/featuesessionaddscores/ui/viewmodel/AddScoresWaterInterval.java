/*
 * Holds one water-piece interval's editable value together with its result-interval id, session
 * ids and upload state. AddScoresWaterPiece creates these objects, fills the value by list
 * position and sends the value only when touched is true.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import java.util.Date;

public class AddScoresWaterInterval {
  private String guid;
  private Integer sessionId;
  private Float value;
  private Integer sessionStructureId;
  /**
   * Id of the CrewResultInterval this entry mirrors; AddScoresWaterPiece.create sets it from the
   * structure's crew result intervals.
   */
  private int resultInervalId;
  private boolean needsUploading;
  private Date lastModified;
  /**
   * Defaults to false, so the piece's upload leaves this interval's object empty until
   * setTouched(true) is called.
   */
  private boolean touched;


  public Integer getSessionStructureId() {
    return sessionStructureId;
  }

  public void setSessionStructureId(Integer sessionStructureId) {
    this.sessionStructureId = sessionStructureId;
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

  public Float getValue() {
    return value;
  }

  public void setValue(Float value) {
    this.value = value;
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

  public int getResultInervalId() {
    return resultInervalId;
  }

  public void setResultInervalId(int resultInervalId) {
    this.resultInervalId = resultInervalId;
  }

  public boolean isTouched() {
    return touched;
  }

  public void setTouched(boolean touched) {
    this.touched = touched;
  }
}
