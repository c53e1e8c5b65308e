/*
 * Declares the method that injects dependencies into the matching integration fragment.
 */
package rs.rowe.featuresettings.ui.integrations.details.polar;

public interface PolarIntegrationFragment_GeneratedInjector {
  void injectPolarIntegrationFragment(PolarIntegrationFragment polarIntegrationFragment);
}
