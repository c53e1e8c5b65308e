/*
 * Holds a flat snapshot of one agenda entry, built for display and able to go through Java
 * serialization. createFromAgenda is the main way in: it reads an Agenda, the viewing user's id
 * and a club id, copies plain values across, and works out the flags that decide which controls
 * are shown. After that the object is a plain bean. Each getter and setter only reads or writes
 * its own field, so changes made through setters never reach the Agenda it came from.
 */
package rs.rowe.coremodels.model.domain.feed.today;

import java.io.Serializable;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;

public class TodayAgendaViewModel implements Serializable {

    private int id;
    private String name;
    /**
     * Planned distance and time stay strings exactly as the agenda returns them. Nothing here
     * parses or formats them.
     */
    private String plannedDistance;
    private String plannedTime;
    private boolean isAllDay;
    private DateTime startDate;
    private DateTime endDate;
    private boolean isEvent;
    /**
     * Holds -1 when the agenda has no sport, so callers must treat -1 as "no sport" and not as a
     * real id.
     */
    private int sportId;
    private boolean isFavorite;
    /**
     * True only when the viewing user created the agenda.
     */
    private boolean showFavorite;
    /**
     * Starts equal to isAthlete because both read the same attendance flag. The two setters can
     * later make them differ.
     */
    private boolean showAttending;
    private boolean isAttending;
    private boolean isIll;
    private boolean isInjured;
    private boolean isInPast;
    private boolean isAthlete;
    private boolean hasOneUserResults;
    /**
     * Copied from the agenda's attendance limit. A value of 0 or less means there is no limit, and
     * hasAttendanceLimit records that.
     */
    private int maxAttendance;
    private int currentAttendance;
    private boolean hasAttendanceLimit;

    /**
     * createFromAgenda never touches this flag, so it starts false and changes only through its
     * setter.
     */
    private boolean isSettingAttendance;
    /**
     * True when the agenda's club differs from the club id passed to the factory.
     */
    private boolean isDifferentClub;

    private String clubName;
    private int clubId;
    /**
     * A URL, or null when the agenda has no club or the club has no picture. clubName uses "" for
     * the same missing case instead.
     */
    private String clubPicture;


    /**
     * Leaves every field at its Java default (0, false, null). The factory relies on this and then
     * fills the fields one by one.
     */
    public TodayAgendaViewModel() {
    }


    /**
     * Reads the agenda's attendance and statistics directly with no null check, so agenda,
     * agenda.getAttendance() and agenda.getStatistics() must all be non-null or a
     * NullPointerException follows. currentUserId only drives showFavorite, and clubId only drives
     * isDifferentClub.
     */
    public static TodayAgendaViewModel createFromAgenda(Agenda agenda, int currentUserId, int clubId) {

        final TodayAgendaViewModel model = new TodayAgendaViewModel();
        model.id = agenda.getId();
        model.name = agenda.getName();
        model.plannedDistance = agenda.getPlannedDistance();
        model.plannedTime = agenda.getPlannedTime();
        model.isAllDay = agenda.isAllDayEvent();
        model.startDate = agenda.getStartDateTime();
        model.endDate = agenda.getEndDateTime();
        model.isEvent = agenda.isEvent();
        // Checks for a missing sport before reading its id. A null sport gives -1, and a sport
        // with id 3 gives 3.
        model.sportId = agenda.getSport() != null ? agenda.getSport().getId() : -1;
        model.isFavorite = agenda.isFavorite();
        // Compares the two user ids as ints: with creator 42, viewing user 42 gives true and
        // viewing user 17 gives false.
        model.showFavorite = agenda.getCreatorId() == currentUserId;
        model.showAttending = agenda.getAttendance().isAthlete();
        model.isAttending = agenda.getAttendance().isAttending();
        model.isIll = agenda.getAttendance().isIll();
        model.isInjured = agenda.getAttendance().isInjured();
        model.isInPast = agenda.isInPast();
        model.isAthlete = agenda.getAttendance().isAthlete();
        model.hasOneUserResults = agenda.hasOneUserResults();
        model.maxAttendance = agenda.getAttendanceLimit();
        // The current count comes from the agenda's statistics, not from the attendance object
        // used above.
        model.currentAttendance = agenda.getStatistics().getAttendingAthletes();
        // Derived from the same limit as maxAttendance: a limit of 12 gives true, and a limit of 0
        // gives false.
        model.hasAttendanceLimit = agenda.getAttendanceLimit() > 0;

        // With clubId 4 passed in and an agenda club id of 7 this is true, and with 7 passed in it
        // is false.
        model.isDifferentClub = clubId != agenda.getClubId();
        model.clubName = agenda.getClub() != null ? agenda.getClub().getName() : "";
        model.clubId = agenda.getClubId();
        // The && short-circuits, so getPicture() is called only when a club exists, and
        // getUrl_128x128() only when a picture exists.
        model.clubPicture = agenda.getClub() != null && agenda.getClub().getPicture() != null ? agenda.getClub().getPicture().getUrl_128x128() : null;
        return model;
    }


    public boolean isShowAttending() {
        return showAttending;
    }

    public void setShowAttending(boolean showAttending) {
        this.showAttending = showAttending;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(String plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public String getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(String plannedTime) {
        this.plannedTime = plannedTime;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isShowFavorite() {
        return showFavorite;
    }

    public void setShowFavorite(boolean showFavorite) {
        this.showFavorite = showFavorite;
    }

    public boolean isAttending() {
        return isAttending;
    }

    public void setAttending(boolean attending) {
        isAttending = attending;
    }

    public boolean isIll() {
        return isIll;
    }

    public void setIll(boolean ill) {
        isIll = ill;
    }

    public boolean isInjured() {
        return isInjured;
    }

    public void setInjured(boolean injured) {
        isInjured = injured;
    }

    public boolean isInPast() {
        return isInPast;
    }

    public void setInPast(boolean inPast) {
        isInPast = inPast;
    }

    public boolean hasOneUserResults() {
        return hasOneUserResults;
    }

    public void setHasOneUserResults(boolean hasOneUserResults) {
        this.hasOneUserResults = hasOneUserResults;
    }

    public int getMaxAttendance() {
        return maxAttendance;
    }

    public void setMaxAttendance(int maxAttendance) {
        this.maxAttendance = maxAttendance;
    }

    public int getCurrentAttendance() {
        return currentAttendance;
    }

    public void setCurrentAttendance(int currentAttendance) {
        this.currentAttendance = currentAttendance;
    }

    public boolean isHasAttendanceLimit() {
        return hasAttendanceLimit;
    }

    public void setHasAttendanceLimit(boolean hasAttendanceLimit) {
        this.hasAttendanceLimit = hasAttendanceLimit;
    }

    public boolean isSettingAttendance() {
        return isSettingAttendance;
    }

    public void setSettingAttendance(boolean settingAttendance) {
        isSettingAttendance = settingAttendance;
    }

    public boolean isAthlete() {
        return isAthlete;
    }

    public void setAthlete(boolean athlete) {
        isAthlete = athlete;
    }

    public boolean isDifferentClub() {
        return isDifferentClub;
    }

    public void setDifferentClub(boolean differentClub) {
        isDifferentClub = differentClub;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getClubPicture() {
        return clubPicture;
    }

    public void setClubPicture(String clubPicture) {
        this.clubPicture = clubPicture;
    }
}
