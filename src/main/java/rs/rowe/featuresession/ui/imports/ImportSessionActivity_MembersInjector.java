/*
 * Sets an ImportSessionActivity's login-preferences field from a single Dagger provider.
 * injectMembers asks the provider for a value and passes it to the static injectLoginPreferences,
 * which assigns the field directly. For that reason the field must be reachable from this package.
 */
package rs.rowe.featuresession.ui.imports;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class ImportSessionActivity_MembersInjector implements MembersInjector<ImportSessionActivity> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public ImportSessionActivity_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<ImportSessionActivity> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new ImportSessionActivity_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(ImportSessionActivity instance) {
    // The provider's get() runs again for each activity injected.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectLoginPreferences(ImportSessionActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
