/*
 * Carries the display state of one agenda entry as a serializable bean: identity and club data,
 * the start and end dates, day-span counters, a set of layout flags and optional attendance
 * limits. The class computes nothing, so every flag and counter is whatever a caller last set.
 * Booleans default to false, ints to 0 and references to null. Because it is Serializable, it can
 * be passed whole between components, which requires any added field to be serializable too.
 */
package rs.rowe.coremodels.model.domain.agenda;

import java.io.Serializable;
import java.util.Date;

public class AgendaItemViewModel implements Serializable {
    private int id;
    private boolean isAllDay;
    /**
     * The getters and setters return and store these Date references as they are, so a caller that
     * later mutates a passed-in Date changes this model as well.
     */
    private Date startDate, endDate;
    private int sportId;
    private int clubId;
    private String clubName;
    private String name;
    /**
     * Neither setter checks currentDaySpan against totalDaysSpan, so for an item spanning several
     * days the caller must keep the two consistent.
     */
    private int totalDaysSpan, currentDaySpan;
    private boolean isAlternateColor;
    private boolean isToday;
    private boolean hasDivider;
    private boolean isEvent;
    /**
     * Stored separately from startDate and endDate; nothing here checks that it lies between them.
     */
    private Date currentDate;
    private boolean isFirstInDay;
    private boolean isDifferentClub;
    private boolean isLastInDay;

    private boolean isLimitedAttendance;
    /**
     * These values are stored whatever isLimitedAttendance says, and nothing keeps
     * currentAttendance at or below maxAttendance.
     */
    private int currentAttendance, maxAttendance;
    private String clubPicture;

    /**
     * This is a flag set by callers; it is not derived from clubId.
     */
    public boolean isDifferentClub() {
        return isDifferentClub;
    }

    public void setDifferentClub(boolean differentClub) {
        isDifferentClub = differentClub;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalDaysSpan() {
        return totalDaysSpan;
    }

    public void setTotalDaysSpan(int totalDaysSpan) {
        this.totalDaysSpan = totalDaysSpan;
    }

    public int getCurrentDaySpan() {
        return currentDaySpan;
    }

    public void setCurrentDaySpan(int currentDaySpan) {
        this.currentDaySpan = currentDaySpan;
    }

    public boolean isAlternateColor() {
        return isAlternateColor;
    }

    public void setAlternateColor(boolean alternateColor) {
        isAlternateColor = alternateColor;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Reads the same field as isHasDivider, so the two accessors always agree.
     */
    public boolean hasDivider() {
        return hasDivider;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public boolean isFirstInDay() {
        return isFirstInDay;
    }

    public void setFirstInDay(boolean firstInDay) {
        isFirstInDay = firstInDay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }

    public boolean isLastInDay() {
        return isLastInDay;
    }

    public void setLastInDay(boolean lastInDay) {
        isLastInDay = lastInDay;
    }

    public boolean isLimitedAttendance() {
        return isLimitedAttendance;
    }

    public void setLimitedAttendance(boolean limitedAttendance) {
        isLimitedAttendance = limitedAttendance;
    }

    public int getCurrentAttendance() {
        return currentAttendance;
    }

    public void setCurrentAttendance(int currentAttendance) {
        this.currentAttendance = currentAttendance;
    }

    public int getMaxAttendance() {
        return maxAttendance;
    }

    public void setMaxAttendance(int maxAttendance) {
        this.maxAttendance = maxAttendance;
    }

    public String getClubPicture() {
        return clubPicture;
    }

    public void setClubPicture(String clubPicture) {
        this.clubPicture = clubPicture;
    }
}
