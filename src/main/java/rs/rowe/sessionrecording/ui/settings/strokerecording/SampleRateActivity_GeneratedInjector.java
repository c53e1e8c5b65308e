/*
 * Declares the callback a component uses to inject a SampleRateActivity.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording;

public interface SampleRateActivity_GeneratedInjector {
  void injectSampleRateActivity(SampleRateActivity sampleRateActivity);
}
