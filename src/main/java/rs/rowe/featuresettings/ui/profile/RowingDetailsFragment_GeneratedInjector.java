/*
 * Declares one method that takes a RowingDetailsFragment to inject.
 */
package rs.rowe.featuresettings.ui.profile;

public interface RowingDetailsFragment_GeneratedInjector {
  void injectRowingDetailsFragment(RowingDetailsFragment rowingDetailsFragment);
}
