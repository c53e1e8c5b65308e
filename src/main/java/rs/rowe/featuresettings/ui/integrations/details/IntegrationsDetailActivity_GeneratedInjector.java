package rs.rowe.featuresettings.ui.integrations.details;

/**
 * Hilt entry point that injects IntegrationsDetailActivity's dependencies.
 */
public interface IntegrationsDetailActivity_GeneratedInjector {
  void injectIntegrationsDetailActivity(IntegrationsDetailActivity integrationsDetailActivity);
}
