/*
 * Lets a component fill the injected fields of a DailyHealthStatusActivity.
 */
package rs.rowe.featurefeed.ui.dailyhelath;

public interface DailyHealthStatusActivity_GeneratedInjector {
  void injectDailyHealthStatusActivity(DailyHealthStatusActivity dailyHealthStatusActivity);
}
