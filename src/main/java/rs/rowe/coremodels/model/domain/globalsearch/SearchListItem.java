/*
 * Represents every row kind of the global search list with one flat mutable class, so a single
 * list can mix section headers, notes and results. The type field says which of the other fields a
 * row uses. The two static factories build the non-result rows and put their text in name. Result
 * rows are built with the default constructor and filled through setters.
 */
package rs.rowe.coremodels.model.domain.globalsearch;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * A row of the global search results: a section header, an empty-section note, or an athlete, squad or event.
 */
public class SearchListItem implements Serializable {
    private int id;
    private String name;
    private String picture;
    /**
     * Null on a plain new instance until setType is called; only the two factories set it
     * themselves. Code that switches on it must handle null.
     */
    private ItemType type;
    private int athletesCount;
    private int coachesCont;
    private int distance;
    private int time;
    /**
     * Both dates stay null unless set. Rows that are not events usually leave them unset, so
     * readers must check before formatting.
     */
    private DateTime startDate;
    private DateTime endDate;
    private int numberOfPices;
    private int sportId;
    /**
     * Kept apart from ItemType.EVENT; the class does not keep this flag and the type in step.
     */
    private boolean event;
    private boolean allDay;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public ItemType getType() {
        return type;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public int getAthletesCount() {
        return athletesCount;
    }

    public void setAthletesCount(int athletesCount) {
        this.athletesCount = athletesCount;
    }

    public int getCoachesCont() {
        return coachesCont;
    }

    public void setCoachesCont(int coachesCont) {
        this.coachesCont = coachesCont;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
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

    public int getNumberOfPices() {
        return numberOfPices;
    }

    public void setNumberOfPices(int numberOfPices) {
        this.numberOfPices = numberOfPices;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    /**
     * Only type and name are set; the title goes in name. Every other field keeps its default: 0,
     * false or null.
     */
    public static SearchListItem MakeHeader(String title) {
        SearchListItem item = new SearchListItem();
        item.type = ItemType.HEADER;
        item.name = title;
        return item;
    }

    /**
     * The note's text is stored in name, the same field a header uses for its title.
     */
    public static SearchListItem MakeEmptyItem(String text) {
        SearchListItem item = new SearchListItem();
        item.type = ItemType.EMPTY_ITEM;
        item.name = text;
        return item;
    }

    /**
     * There are six values, including COACH. Adding one means updating every switch that picks a
     * row layout from the type.
     */
    public enum ItemType {
        ATHLETE,
        COACH,
        SQUAD,
        EVENT,
        HEADER,
        EMPTY_ITEM
    }
}
