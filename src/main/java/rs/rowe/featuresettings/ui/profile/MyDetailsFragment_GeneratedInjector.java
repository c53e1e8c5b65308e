/*
 * Declares the one method through which a MyDetailsFragment receives its injected fields.
 */
package rs.rowe.featuresettings.ui.profile;

public interface MyDetailsFragment_GeneratedInjector {
  void injectMyDetailsFragment(MyDetailsFragment myDetailsFragment);
}
