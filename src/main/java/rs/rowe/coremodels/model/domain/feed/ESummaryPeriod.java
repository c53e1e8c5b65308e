/*
 * Names three summary periods and derives from today's date a range spanning the previous period
 * and the current one, plus a lowercase label from toString.
 */
package rs.rowe.coremodels.model.domain.feed;

import org.joda.time.LocalDate;

public enum ESummaryPeriod {
    WEEK, MONTH, YEAR;

    /**
     * Snaps to the first day of the current period, then steps back one whole period. YEAR gives
     * the first day of last year, MONTH the first of last month, and WEEK the Monday of last week.
     */
    public LocalDate getStartDate(){
        switch (this){
            case YEAR:
                return new LocalDate().withMonthOfYear(1).withDayOfMonth(1).minusYears(1);
            case MONTH:
                return new LocalDate().withDayOfMonth(1).minusMonths(1);
            case WEEK:
            default:
                return new LocalDate().withDayOfWeek(1).minusWeeks(1); //Monday
        }
    }

    /**
     * Ends at the close of the current period. On a Wednesday, WEEK covers Monday of last week
     * through Sunday of this week, fourteen days.
     */
    public LocalDate getEndDate(){
        switch (this){
            case YEAR:
                return new LocalDate().withMonthOfYear(12).withDayOfMonth(31);
            case MONTH:
                return new LocalDate().withDayOfMonth(1).plusMonths(1).minusDays(1);
            case WEEK:
            default:
                return new LocalDate().withDayOfWeek(7);
        }
    }

    @Override
    public String toString(){
        switch (this){
            case WEEK:
                return "week";
            case MONTH:
                return "month";
            case YEAR:
                return "year";
            default:
                return "week";
        }
    }
}
