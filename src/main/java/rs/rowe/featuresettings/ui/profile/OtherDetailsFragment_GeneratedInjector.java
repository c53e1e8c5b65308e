/*
 * Declares the one method through which an OtherDetailsFragment receives its injected fields.
 */
package rs.rowe.featuresettings.ui.profile;

public interface OtherDetailsFragment_GeneratedInjector {
  void injectOtherDetailsFragment(OtherDetailsFragment otherDetailsFragment);
}
