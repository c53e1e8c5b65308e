/*
 * Lets a component fill the injected fields of a DailyCompletedActivity.
 */
package rs.rowe.featurefeed.ui.dailycompleted;

public interface DailyCompletedActivity_GeneratedInjector {
  void injectDailyCompletedActivity(DailyCompletedActivity dailyCompletedActivity);
}
