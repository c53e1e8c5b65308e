/*
 * Declares the callback a component uses to inject an InclinationActivity.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording;

public interface InclinationActivity_GeneratedInjector {
  void injectInclinationActivity(InclinationActivity inclinationActivity);
}
