/*
 * Declares the one method a dependency component uses to inject an IntegrationsActivity.
 */
package rs.rowe.featuresettings.ui.integrations;

public interface IntegrationsActivity_GeneratedInjector {
  void injectIntegrationsActivity(IntegrationsActivity integrationsActivity);
}
