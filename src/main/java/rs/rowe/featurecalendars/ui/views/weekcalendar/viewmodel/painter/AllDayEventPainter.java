/*
 * Holds what the week view needs to draw one all-day event bar. It keeps the title, the start and
 * end columns worked out by WeekViewAllDayModel, the start time as text, and the event itself for
 * colouring. Every field is final and set in the constructor.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter;

import android.graphics.Color;
import android.graphics.Paint;

import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.realm.session.Agenda;

public class AllDayEventPainter {

    private final String title;
    private final Agenda event;

    private final int startXPos;
    private final int endXPos;
    private final String startDate;

    public AllDayEventPainter(Agenda event, int startXPos, int endXPos) {
        this.title = event.getName();
        this.startXPos = startXPos;
        this.endXPos = endXPos;
        // 24-hour format with leading zeros, so 9:30 in the evening prints as "21:30" and 9:05 in
        // the morning as "09:05".
        this.startDate = DateTimeFormat.forPattern("HH:mm").print(event.getStartDateTime());
        this.event = event;
    }

    /**
     * Takes the colour string of the chosen intensity of the event. Color.parseColor accepts forms
     * such as "#RRGGBB" and throws IllegalArgumentException on a string it cannot read.
     */
    public void decorateIntensityColor(Paint mIntensityPaint, int intensityIndex) {
        int color = Color.parseColor(this.event.getIntensities().get(intensityIndex).getColor());
        mIntensityPaint.setColor(color);
    }

    public int getStartXPos() {
        return startXPos;
    }

    public int getEndXPos() {
        return endXPos;
    }

    public Agenda getEvent() {
        return event;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }
}
