package rs.rowe.featureprofile.ui.charts;

/**
 * The component uses this to fill the injected fields of ProfileChartFullScreenActivity.
 */
public interface ProfileChartFullScreenActivity_GeneratedInjector {
  void injectProfileChartFullScreenActivity(
      ProfileChartFullScreenActivity profileChartFullScreenActivity);
}
