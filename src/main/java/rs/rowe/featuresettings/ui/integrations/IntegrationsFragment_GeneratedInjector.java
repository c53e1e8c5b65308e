/*
 * Declares the one method a dependency component uses to inject an IntegrationsFragment.
 */
package rs.rowe.featuresettings.ui.integrations;

public interface IntegrationsFragment_GeneratedInjector {
  void injectIntegrationsFragment(IntegrationsFragment integrationsFragment);
}
