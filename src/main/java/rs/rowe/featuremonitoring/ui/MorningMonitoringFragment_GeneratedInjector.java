/*
 * Declares the method through which a Hilt component injects MorningMonitoringFragment.
 */
package rs.rowe.featuremonitoring.ui;

public interface MorningMonitoringFragment_GeneratedInjector {
  void injectMorningMonitoringFragment(MorningMonitoringFragment morningMonitoringFragment);
}
