/*
 * Callback that receives the date of a tapped month cell.
 */
package rs.rowe.featurecalendars.ui.views.monthcal;

import org.joda.time.DateTime;

public interface IDayOnMonthClickedListener {

    void onDayClicked(DateTime day);
}
