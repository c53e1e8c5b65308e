/*
 * Holds one intensity band for display as a mutable, serializable bean with plain getters and
 * setters. fromMeta builds one from a stored IntensityMeta record: it copies the id, name and
 * percentage, and turns the meta's colour string into a packed int colour. Fields that nothing
 * sets keep Java defaults, so the ints are 0 and the name is null.
 */
package rs.rowe.coremodels.model.domain.createsession.intensity;

import android.graphics.Color;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.general.IntensityMeta;

/**
 * An intensity band: name, colour and its share in percent, or a start and end on a scale.
 */
public class IntensityViewModel implements Serializable {
    private int id;
    private String name;
    /**
     * A packed ARGB int of the kind Color.parseColor returns, not the colour string from the meta;
     * code that needs the text form must convert it back.
     */
    private int color;
    private int percentage;
    private int start;
    private int end;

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

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * start and end are not copied and stay 0. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse, so one bad colour fails the whole conversion. A null meta
     * throws before anything is returned.
     */
    public static IntensityViewModel fromMeta(IntensityMeta meta) {
        IntensityViewModel model = new IntensityViewModel();
        model.id = meta.getId();
        model.name = meta.getName();
        model.percentage = meta.getPercentage();
        model.color = Color.parseColor(meta.getColor());
        return model;
    }
}
