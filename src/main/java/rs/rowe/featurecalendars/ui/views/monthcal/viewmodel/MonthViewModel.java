/*
 * Splits the 42 grid dates into six 7-day weeks and builds one WeekViewModel per week from its
 * first and last date and the full session list; each week filters the sessions itself. getWeeks
 * returns the array itself, and its entries stay null until addMonthsEvents runs.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel;

import android.util.Log;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;

/**
 * Model that holds all info for every element in MonthGrid
 */

public class MonthViewModel {

    private static final String TAG = MonthViewModel.class.getSimpleName();
    WeekViewModel[] weeks = new WeekViewModel[6];
    public WeekViewModel[] getWeeks() {
        return weeks;
    }


    public void addMonthsEvents(List<Agenda> sessions, List<DateTime> dateTimes, int maxItemsPerDay) {
        // Needs at least 42 dates; a shorter list makes subList throw.
        List<DateTime> week1 = dateTimes.subList(0,7);
        List<DateTime> week2 = dateTimes.subList(7,14);
        List<DateTime> week3 = dateTimes.subList(14,21);
        List<DateTime> week4 = dateTimes.subList(21,28);
        List<DateTime> week5 = dateTimes.subList(28,35);
        List<DateTime> week6 = dateTimes.subList(35,42);
        weeks[0] = new WeekViewModel(week1.get(0), week1.get(6), sessions, maxItemsPerDay);
        weeks[1] = new WeekViewModel(week2.get(0), week2.get(6), sessions, maxItemsPerDay);
        weeks[2] = new WeekViewModel(week3.get(0), week3.get(6), sessions, maxItemsPerDay);
        weeks[3] = new WeekViewModel(week4.get(0), week4.get(6), sessions, maxItemsPerDay);
        weeks[4] = new WeekViewModel(week5.get(0), week5.get(6), sessions, maxItemsPerDay);
        weeks[5] = new WeekViewModel(week6.get(0), week6.get(6), sessions, maxItemsPerDay);
        Log.d(TAG, "addMonthsEvents: ");
    }

}
