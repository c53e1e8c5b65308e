/*
 * Lets the activity's component inject a MorningMonitoringActivity. The base activity casts its
 * component to this type before calling the method.
 */
package rs.rowe.featuremonitoring.ui;

public interface MorningMonitoringActivity_GeneratedInjector {
  void injectMorningMonitoringActivity(MorningMonitoringActivity morningMonitoringActivity);
}
