/*
 * Callbacks from calendar fragments to their host, reporting the new title text and the date now
 * shown.
 */
package rs.rowe.featurecalendars.ui;

import org.joda.time.DateTime;

interface ICalendarSwipeCallback {
    void onCalenarTitleChange(String newTitle);
    void onCalendarDateChanged(DateTime date);
}
