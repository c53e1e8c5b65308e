/*
 * Records one assignment in an equipment item's usage history: who made it, what it was assigned
 * to, and when it started and ended. The assigned_by key holds a full User object and assigned_to
 * holds a nested history item, both mapped through SerializedName. The id and type fields bind to
 * keys with their own names.
 */
package rs.rowe.coremodels.dtos.equipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.user.User;

public class UsageHistoryItemDto implements Serializable {
    private int id;
    private String type;
    @SerializedName("assigned_by")
    private User assignedBy;
    /**
     * Both times are Joda DateTime values. Either may be null when absent from the JSON, so check
     * them before comparing or formatting.
     */
    private DateTime assigned;
    private DateTime unassigned;
    @SerializedName("assigned_to")
    private AssignementHistoryItemDto assignedTo;

    public AssignementHistoryItemDto getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(AssignementHistoryItemDto assignedTo) {
        this.assignedTo = assignedTo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public User getAssignedBy() {
        return assignedBy;
    }

    public void setAssignedBy(User assignedBy) {
        this.assignedBy = assignedBy;
    }

    public DateTime getAssigned() {
        return assigned;
    }

    public void setAssigned(DateTime assigned) {
        this.assigned = assigned;
    }

    public DateTime getUnassigned() {
        return unassigned;
    }

    public void setUnassigned(DateTime unassigned) {
        this.unassigned = unassigned;
    }
}
