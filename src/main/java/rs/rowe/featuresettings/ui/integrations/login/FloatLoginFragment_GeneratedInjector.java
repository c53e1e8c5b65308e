/*
 * Declares the one method that injects a FloatLoginFragment's dependencies.
 */
package rs.rowe.featuresettings.ui.integrations.login;

public interface FloatLoginFragment_GeneratedInjector {
  void injectFloatLoginFragment(FloatLoginFragment floatLoginFragment);
}
