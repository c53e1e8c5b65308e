/*
 * Fills the two injectable fields of MyDetailsFragment. injectMembers takes one object from each
 * provider per call and assigns it through the static setters, which can also be called on their
 * own. create only wraps the constructor.
 */
package rs.rowe.featuresettings.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class MyDetailsFragment_MembersInjector implements MembersInjector<MyDetailsFragment> {
  /**
   * Providers are asked on each injectMembers call, not at construction, so whether one object is
   * reused depends on each provider.
   */
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public MyDetailsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<MyDetailsFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new MyDetailsFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(MyDetailsFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectLoginPreferences(MyDetailsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    // A direct field write, possible because the field is package-private in this same package.
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(MyDetailsFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
