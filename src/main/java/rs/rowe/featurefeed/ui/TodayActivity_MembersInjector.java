/*
 * Fills the two injected fields of TodayActivity, club and login preferences, from Dagger
 * providers. injectMembers calls get() on each provider once, club first, and each static method
 * writes its field directly. The static methods can also be called separately.
 */
package rs.rowe.featurefeed.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TodayActivity_MembersInjector implements MembersInjector<TodayActivity> {
  // Providers are held instead of values, so every injectMembers call asks for both values again.
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public TodayActivity_MembersInjector(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<TodayActivity> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new TodayActivity_MembersInjector(clubPreferencesProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(TodayActivity instance) {
    // If the club provider throws, the login field is left unset.
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // The annotation names the field this method writes; any existing value is overwritten.
  @InjectedFieldSignature("rs.rowe.featurefeed.ui.TodayActivity.clubPreferences")
  public static void injectClubPreferences(TodayActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.TodayActivity.loginPreferences")
  public static void injectLoginPreferences(TodayActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
