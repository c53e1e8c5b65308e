/*
 * Lets a component fill the injected fields of a DailyCompletedFragment.
 */
package rs.rowe.featurefeed.ui.dailycompleted;

public interface DailyCompletedFragment_GeneratedInjector {
  void injectDailyCompletedFragment(DailyCompletedFragment dailyCompletedFragment);
}
