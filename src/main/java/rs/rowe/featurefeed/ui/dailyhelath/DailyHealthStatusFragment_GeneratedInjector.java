/*
 * Lets a component fill the injected fields of a DailyHealthStatusFragment.
 */
package rs.rowe.featurefeed.ui.dailyhelath;

public interface DailyHealthStatusFragment_GeneratedInjector {
  void injectDailyHealthStatusFragment(DailyHealthStatusFragment dailyHealthStatusFragment);
}
