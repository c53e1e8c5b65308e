/*
 * Records one period of an equipment item's use as a mutable, serializable bean. It holds Joda
 * DateTime bounds, the ids and names of two parties, and the session involved. Joda DateTime is
 * itself Serializable, so whole records can be passed where Serializable is required. Setters
 * store values as given and nothing checks that they agree with each other.
 */
package rs.rowe.coremodels.model.domain.equipment;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * One entry of an equipment item's usage log: who assigned it to what, and when.
 */
public class EquipmentAssignementModel implements Serializable {
    private DateTime assignedDate;
    /**
     * Stays null until set, like every object field here; code that reads it should treat null as
     * having no value.
     */
    private DateTime unAssignedDate;
    /**
     * Each id has a paired name field; the class keeps them independently and does not check that
     * an id matches its name.
     */
    private int assignedToId;
    private String assignedToName;
    private int assigneeId;
    private String assigneeName;
    /**
     * An unset sessionId reads as 0 and an unset sessionName as null.
     */
    private int sessionId;
    private String sessionName;

    public DateTime getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(DateTime assignedDate) {
        this.assignedDate = assignedDate;
    }

    public DateTime getUnAssignedDate() {
        return unAssignedDate;
    }

    public void setUnAssignedDate(DateTime unAssignedDate) {
        this.unAssignedDate = unAssignedDate;
    }

    public int getAssignedToId() {
        return assignedToId;
    }

    public void setAssignedToId(int assignedToId) {
        this.assignedToId = assignedToId;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public int getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(int assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
