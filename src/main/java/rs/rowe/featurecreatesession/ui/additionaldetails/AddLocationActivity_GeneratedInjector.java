/*
 * Declares the one method a component uses to inject an AddLocationActivity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface AddLocationActivity_GeneratedInjector {
  void injectAddLocationActivity(AddLocationActivity addLocationActivity);
}
