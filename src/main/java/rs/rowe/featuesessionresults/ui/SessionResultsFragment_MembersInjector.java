/*
 * Fills SessionResultsFragment's loginPreferences field. Each injectMembers call asks the stored
 * Provider for a value and writes it directly into the field, which is why that field cannot be
 * private.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionResultsFragment_MembersInjector implements MembersInjector<SessionResultsFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public SessionResultsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionResultsFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new SessionResultsFragment_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionResultsFragment instance) {
    // Asks the provider once per call, so every injection gets whatever the binding supplies at
    // that moment.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // Static so the field can also be set without an injector instance; the annotation records which
  // field this method fills.
  @InjectedFieldSignature("rs.rowe.featuesessionresults.ui.SessionResultsFragment.loginPreferences")
  public static void injectLoginPreferences(SessionResultsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
