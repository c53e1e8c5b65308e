/*
 * Holds one user note as read from JSON, with optional links to an agenda, to the writing user and
 * to attached files. The ids userId and eventId arrive as plain numbers, beside the full User and
 * Agenda objects when the payload nests them. Absent ids read 0, and absent objects or lists read
 * null.
 */
package rs.rowe.coremodels.dtos.notes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * A note of a user, optionally attached to an agenda.
 */
public class Note implements Serializable {
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("event_id")
    private int eventId;
    /**
     * The note text comes from the JSON key "comment", not "content".
     */
    @SerializedName("comment")
    private String content;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * The agenda object is read from the key "event", which matches the separate event_id number
     * in eventId.
     */
    @SerializedName("event")
    private Agenda agenda;
    private User user;
    @SerializedName("note_files")
    private List<NoteFile> files;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Agenda getAgenda() {
        return agenda;
    }

    public User getUser() {
        return user;
    }

    public List<NoteFile> getFiles() {
        return files;
    }
}
