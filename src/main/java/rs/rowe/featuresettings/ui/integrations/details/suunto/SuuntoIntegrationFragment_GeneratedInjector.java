/*
 * Declares the method that injects dependencies into the matching integration fragment.
 */
package rs.rowe.featuresettings.ui.integrations.details.suunto;

public interface SuuntoIntegrationFragment_GeneratedInjector {
  void injectSuuntoIntegrationFragment(SuuntoIntegrationFragment suuntoIntegrationFragment);
}
