package rs.rowe.featurecalendars.ui.views.monthcal;

import org.joda.time.DateTime;

public interface ICalSwipeListener {

    /**
     * Receives the date after it has been advanced by one.
     */
    void onSwipeLeft(DateTime date);

    /**
     * Receives the date after it has been moved back by one.
     */
    void onSwipeRight(DateTime date);
}
