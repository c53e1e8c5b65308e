/*
 * Fills an AbstractIntegrationFragment's two @Inject fields, loginPreferences and
 * integrationsPreferences, from providers stored at construction. injectMembers asks each provider
 * for a value and hands it to a static setter. The static setters can also be called on their own
 * to set one field. They write the fields directly, which works because those fields are protected
 * and this class is in the same package.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IntegrationsPreferences;

public final class AbstractIntegrationFragment_MembersInjector implements MembersInjector<AbstractIntegrationFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IntegrationsPreferences> integrationsPreferencesProvider;

  public AbstractIntegrationFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IntegrationsPreferences> integrationsPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.integrationsPreferencesProvider = integrationsPreferencesProvider;
  }

  public static MembersInjector<AbstractIntegrationFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IntegrationsPreferences> integrationsPreferencesProvider) {
    return new AbstractIntegrationFragment_MembersInjector(loginPreferencesProvider, integrationsPreferencesProvider);
  }

  @Override
  public void injectMembers(AbstractIntegrationFragment instance) {
    // Values come from the providers on every call; whether they are new objects depends on how
    // each provider is set up.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectIntegrationsPreferences(instance, integrationsPreferencesProvider.get());
  }

  public static void injectLoginPreferences(AbstractIntegrationFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectIntegrationsPreferences(AbstractIntegrationFragment instance,
      IntegrationsPreferences integrationsPreferences) {
    instance.integrationsPreferences = integrationsPreferences;
  }
}
