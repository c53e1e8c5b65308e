/*
 * Holds one result card's display text, label, unit and Android visibility.
 */
package rs.rowe.coremodels.model.domain.recording.cards;

import android.view.View;

import java.io.Serializable;

/**
 * One result card: the value shown, its label and unit, and whether the card is visible.
 */
public class CardDataItem implements Serializable {
    private String text;
    private String label;
    private String unit;
    /**
     * Starts as View.VISIBLE, so a card shows unless setVisibility is given View.INVISIBLE or
     * View.GONE. The int is stored as given, with no check.
     */
    private int visibility = View.VISIBLE;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
