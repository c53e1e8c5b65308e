/*
 * Lets a component fill the injected fields of a DailyCompletedPageFragment.
 */
package rs.rowe.featurefeed.ui.dailycompleted;

public interface DailyCompletedPageFragment_GeneratedInjector {
  void injectDailyCompletedPageFragment(DailyCompletedPageFragment dailyCompletedPageFragment);
}
