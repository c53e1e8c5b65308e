/*
 * Interface through which the component injects CalendarActivity's fields.
 */
package rs.rowe.featurecalendars.ui;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
