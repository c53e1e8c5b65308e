/*
 * Declares the method that injects dependencies into the matching integration fragment.
 */
package rs.rowe.featuresettings.ui.integrations.details.floatapp;

public interface FloatIntegrationFragment_GeneratedInjector {
  void injectFloatIntegrationFragment(FloatIntegrationFragment floatIntegrationFragment);
}
