/*
 * Declares the one method that injects dependencies into a PickFocusesActivity instance.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface PickFocusesActivity_GeneratedInjector {
  void injectPickFocusesActivity(PickFocusesActivity pickFocusesActivity);
}
