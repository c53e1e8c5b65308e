/*
 * Holds one sport's share of the daily summary as a mutable bean. The colour stays a string here
 * and is never parsed, so an invalid value only shows up where a caller converts it. An unset
 * count reads as 0.
 */
package rs.rowe.coremodels.model.domain.feed.dailysummary;

import java.io.Serializable;

/**
 * One slice of the daily summary pie: a sport and how many sessions it had.
 */
public class DailySummarySport implements Serializable {
    private int id;
    private String name;
    private int count;
    private String color;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
