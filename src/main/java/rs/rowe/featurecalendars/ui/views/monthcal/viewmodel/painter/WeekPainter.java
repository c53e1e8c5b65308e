/*
 * Holds the layout of one event bar in a week row: its first and last day column, its vertical
 * slot, its title, whether it begins or ends inside this week, and the intensities whose colors
 * are drawn for it. All values are fixed when it is constructed.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

import rs.rowe.coremodels.model.realm.session.Intensity;

public class WeekPainter {
    private final int startXPos;
    private final int endXPos;
    private final int startYpos;
    private final String title;
    private final boolean hasEndedThisWeek;
    private final boolean hasStartedThisWeek;
    private final List<Intensity> intensities;

    public WeekPainter(int startXPos, int endXPos, int startYpos, String title, boolean hasStartedThisWeek, boolean hasEndedThisWeek, List<Intensity> intensities) {
        this.startXPos = startXPos;
        this.endXPos = endXPos;
        this.startYpos = startYpos;
        this.title = title;
        this.hasEndedThisWeek = hasEndedThisWeek;
        this.hasStartedThisWeek = hasStartedThisWeek;
        this.intensities = intensities;
    }

    public int getStartXPos() {
        return startXPos;
    }

    public int getEndXPos() {
        return endXPos;
    }

    public int getStartYpos() {
        return startYpos;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasEndedThisWeek() {
        return hasEndedThisWeek;
    }

    public boolean hasStartedThisWeek() {
        return hasStartedThisWeek;
    }

    public List<Intensity> getIntensities() {
        return intensities;
    }

    /**
     * Returns false for both a null and an empty list, so drawing code can skip the intensity
     * strip.
     */
    public boolean hasIntensities() {
        return intensities != null && intensities.size() > 0;
    }

    /**
     * Sets the paint to the color string of the intensity at index. The index must be below the
     * list size, and Color.parseColor throws IllegalArgumentException for a string it cannot
     * parse.
     */
    public void decorateIntensityColor(Paint mIntensityPaint, int index) {
        mIntensityPaint.setColor(Color.parseColor(getIntensities().get(index).getColor()));
    }
}
