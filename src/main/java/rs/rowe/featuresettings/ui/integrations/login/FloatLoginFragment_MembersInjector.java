/*
 * Fills the injected integrationsPreferences field of a FloatLoginFragment from a Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which callers can also use directly with a ready value.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IntegrationsPreferences;

public final class FloatLoginFragment_MembersInjector implements MembersInjector<FloatLoginFragment> {
  private final Provider<IntegrationsPreferences> integrationsPreferencesProvider;

  public FloatLoginFragment_MembersInjector(
      Provider<IntegrationsPreferences> integrationsPreferencesProvider) {
    this.integrationsPreferencesProvider = integrationsPreferencesProvider;
  }

  public static MembersInjector<FloatLoginFragment> create(
      Provider<IntegrationsPreferences> integrationsPreferencesProvider) {
    return new FloatLoginFragment_MembersInjector(integrationsPreferencesProvider);
  }

  @Override
  public void injectMembers(FloatLoginFragment instance) {
    injectIntegrationsPreferences(instance, integrationsPreferencesProvider.get());
  }

  public static void injectIntegrationsPreferences(FloatLoginFragment instance,
      IntegrationsPreferences integrationsPreferences) {
    // This is a direct field write, so the field in FloatLoginFragment must stay non-private and
    // in this package.
    instance.integrationsPreferences = integrationsPreferences;
  }
}
