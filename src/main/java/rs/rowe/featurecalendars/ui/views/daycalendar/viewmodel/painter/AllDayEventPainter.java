/*
 * Wraps one agenda entry for drawing as an all-day item. It caches the entry's name and its start
 * time, formatted once as HH:mm in the constructor. decorateIntensityColor colors a paint from one
 * of the entry's intensity colors.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter;

import android.graphics.Color;
import android.graphics.Paint;

import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.realm.session.Agenda;

public class AllDayEventPainter {

    private final Agenda event;
    private final String title;
    private final String startDate;
    private String intensityColor;

    public AllDayEventPainter(Agenda event){
        // The name is kept exactly as returned, null included, with no empty-string fallback.
        this.title = event.getName();
        startDate = DateTimeFormat.forPattern("HH:mm").print(event.getStartDateTime());
        this.event = event;
    }

    public void decorateIntensityColor(Paint mIntensityPaint, int index) {
        mIntensityPaint.setColor(Color.parseColor(event.getIntensities().get(index).getColor()));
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
