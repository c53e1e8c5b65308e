/*
 * Fills SessionSeatRacingResultsFragment's loginPreferences field. Each injectMembers call asks
 * the stored Provider for a value and assigns it straight to the package-visible field.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionSeatRacingResultsFragment_MembersInjector implements MembersInjector<SessionSeatRacingResultsFragment> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SessionSeatRacingResultsFragment_MembersInjector(
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionSeatRacingResultsFragment> create(
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SessionSeatRacingResultsFragment_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionSeatRacingResultsFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // Static so the field can be set without an injector instance; the annotation records that it
  // targets SessionSeatRacingResultsFragment.loginPreferences.
  @InjectedFieldSignature("rs.rowe.featuesessionresults.ui.SessionSeatRacingResultsFragment.loginPreferences")
  public static void injectLoginPreferences(SessionSeatRacingResultsFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
