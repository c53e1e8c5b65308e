/*
 * Declares the single method through which a component injects a PickSessionTypeActivity.
 * Hilt_PickSessionTypeActivity calls it.
 */
package rs.rowe.featurecreatesession.ui;

public interface PickSessionTypeActivity_GeneratedInjector {
  void injectPickSessionTypeActivity(PickSessionTypeActivity pickSessionTypeActivity);
}
