/*
 * Assigns the loginPreferences field of a SCGroupStructureFragment as a Dagger MembersInjector.
 * The constructor or create stores a provider. Each injectMembers call gets one LoginPreferences
 * from it and writes it through the static setter. Callers can also invoke that setter directly
 * with their own LoginPreferences instance, and the provider is then not used.
 */
package rs.rowe.featuresession.ui.scstructure;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;

public final class SCGroupStructureFragment_MembersInjector implements MembersInjector<SCGroupStructureFragment> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SCGroupStructureFragment_MembersInjector(
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SCGroupStructureFragment> create(
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SCGroupStructureFragment_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SCGroupStructureFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectLoginPreferences(SCGroupStructureFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
