/*
 * Declares the one method that injects a LoginIntegrationsActivity's dependencies.
 */
package rs.rowe.featuresettings.ui.integrations.login;

public interface LoginIntegrationsActivity_GeneratedInjector {
  void injectLoginIntegrationsActivity(LoginIntegrationsActivity loginIntegrationsActivity);
}
