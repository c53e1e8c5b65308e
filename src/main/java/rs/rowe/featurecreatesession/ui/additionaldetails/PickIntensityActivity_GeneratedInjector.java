/*
 * Declares the one method that injects dependencies into a PickIntensityActivity instance.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface PickIntensityActivity_GeneratedInjector {
  void injectPickIntensityActivity(PickIntensityActivity pickIntensityActivity);
}
