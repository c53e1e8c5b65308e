/*
 * Lets the host move a calendar fragment to a given day.
 */
package rs.rowe.featurecalendars.ui;

import org.joda.time.DateTime;

interface IDaySettable {
    void setDay(DateTime day);
}
