/*
 * Lets a component fill the injected fields of a DailyHealthStatusPageFragment.
 */
package rs.rowe.featurefeed.ui.dailyhelath;

public interface DailyHealthStatusPageFragment_GeneratedInjector {
  void injectDailyHealthStatusPageFragment(
      DailyHealthStatusPageFragment dailyHealthStatusPageFragment);
}
