/*
 * Serializable view model of a note attached to an event, built either blank through createNew or
 * from a server Note through createFromNote. createFromNote copies the note's fields, flattens its
 * optional agenda into plain fields and turns each attached file into a NoteFileViewModel. Callers
 * then read and change it through getters and setters. equals compares every scalar field, the
 * flattened agenda fields and the file lists in order, so two instances match only when all of
 * these agree.
 */
package rs.rowe.coremodels.model.domain.note;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.dtos.notes.NoteFile;
import rs.rowe.coremodels.model.realm.session.Agenda;

public class NoteViewModel implements Serializable {
    private int id;
    private int userId; // user that created note
    private int eventId; // event with note
    private String content = "";
    private Date createdAt = new Date();
    private Date updatedAt = new Date();
    private List<NoteFileViewModel> files = new ArrayList<>();

    /**
     * Starts a blank note for a user and event: id stays 0, content stays empty, files is an empty
     * list, and both timestamps are set to the current time.
     */
    public static NoteViewModel createNew(int userId, int eventId){
        NoteViewModel note = new NoteViewModel();
        note.eventId = eventId;
        note.userId = userId;
        note.createdAt = new Date();
        note.updatedAt = new Date();
        return note;
    }

    /**
     * Copies id, owner, event, content and timestamps from the server note, then the agenda
     * details when present, then rebuilds the file list; the Date objects are shared with the
     * server note, not copied.
     */
    public static NoteViewModel createFromNote(Note serverNote){
        NoteViewModel note = new NoteViewModel();
        note.id = serverNote.getId();
        note.userId = serverNote.getUserId();
        note.eventId = serverNote.getEventId();
        note.content = serverNote.getContent();
        note.createdAt = serverNote.getCreatedAt();
        note.updatedAt = serverNote.getUpdatedAt();
        Agenda agenda = serverNote.getAgenda();
        // Without an agenda, the agenda fields keep their defaults: null name, dates and location,
        // false flags and sportId 0.
        if (agenda != null) {
            note.agendaName = agenda.getName();
            note.agendaStartDate = agenda.getStartDateTime();
            note.agendaEndDate = agenda.getEndDateTime();
            note.location = agenda.getLocation();
            note.isAgendaEvent = agenda.isEvent();
            note.isAllDayEvent = agenda.isAllDayEvent();
            // sportId stays 0 when the agenda has no sport, so such a note compares equal on
            // sportId to one whose sport id is 0.
            if (agenda.getSport() != null) {
                note.sportId = agenda.getSport().getId();
            }
        }

        // A new list replaces the default one, and each file model is created from the server
        // note's files in their order.
        note.files = new ArrayList<>();
        for(NoteFile file : serverNote.getFiles()){
            NoteFileViewModel viewFile = NoteFileViewModel.createFromNoteFile(file);
            note.files.add(viewFile);
        }
        return note;
    }

    /**
     * Compares by value; using getClass rather than instanceof means an instance of a subclass
     * never equals a NoteViewModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NoteViewModel note = (NoteViewModel) o;

        boolean isEqual = this.id == note.id
                && this.userId == note.userId
                && this.eventId == note.eventId
                && this.sportId == note.sportId
                && this.isAgendaEvent == note.isAgendaEvent
                && this.isAllDayEvent == note.isAllDayEvent
                && Objects.equals(this.content, note.content)
                && Objects.equals(this.createdAt, note.createdAt)
                && Objects.equals(this.updatedAt, note.updatedAt)
                && Objects.equals(this.location, note.location);
        // agenda dates and name are compared as well
        isEqual = isEqual && Objects.equals(this.agendaStartDate, note.agendaStartDate);
        isEqual = isEqual && Objects.equals(this.agendaEndDate, note.agendaEndDate);
        isEqual = isEqual && Objects.equals(this.agendaName, note.agendaName);

        // Both file lists must be non-null and the same size, and all earlier fields must match,
        // or false is returned before any file is compared; two notes whose lists are both null
        // therefore count as unequal.
        boolean allFilesEqual = (isEqual && this.files != null &&
                note.getFiles() != null && this.files.size() == note.getFiles().size());
        if (!allFilesEqual){
            return false;
        }
        // Files are compared pairwise by position, so the same files in a different order make the
        // notes unequal; once a pair differs the flag stays false for the rest of the loop.
        for (int i = 0; i < this.files.size(); i++){
            NoteFileViewModel file = this.files.get(i);
            NoteFileViewModel noteFileViewModel = note.getFiles().get(i);
            boolean isEqualFiles = allFilesEqual && file.equals(noteFileViewModel);
            allFilesEqual = isEqualFiles;
        }

        return allFilesEqual;
    }

    /* additional agenda info */
    private DateTime agendaStartDate;
    private DateTime agendaEndDate;
    private String agendaName;
    private String location;
    private boolean isAgendaEvent;
    private int sportId;
    private boolean isAllDayEvent;

    public boolean isAgendaEvent() {
        return isAgendaEvent;
    }

    public void setAgendaEvent(boolean agendaEvent) {
        isAgendaEvent = agendaEvent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<NoteFileViewModel> getFiles() {
        return files;
    }

    public void setFiles(List<NoteFileViewModel> files) {
        this.files = files;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public DateTime getAgendaStartDate() {
        return agendaStartDate;
    }

    public void setAgendaStartDate(DateTime agendaStartDate) {
        this.agendaStartDate = agendaStartDate;
    }

    public DateTime getAgendaEndDate() {
        return agendaEndDate;
    }

    public void setAgendaEndDate(DateTime agendaEndDate) {
        this.agendaEndDate = agendaEndDate;
    }

    public String getAgendaName() {
        return agendaName;
    }

    public void setAgendaName(String agendaName) {
        this.agendaName = agendaName;
    }

    public boolean isAllDayEvent() {
        return isAllDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        isAllDayEvent = allDayEvent;
    }

    /**
     * Collects each file's S3 URL in list order into a new list on every call; a null file list
     * yields an empty list rather than null, and changing the result does not touch the note's
     * files.
     */
    public ArrayList<String> getS3FileList(){
        ArrayList<String> s3FileList = new ArrayList<>();
        if (files != null) {
            for (NoteFileViewModel file : files) {
                s3FileList.add(file.getFileS3Url());
            }
        }
        return s3FileList;
    }
}
