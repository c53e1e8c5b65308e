/*
 * Fills a RowingDetailsFragment's login and club preference fields. injectMembers pulls one value
 * from each stored Provider and passes it to a static setter, which writes the field directly.
 * Callers that already hold the instances can use the setters without Providers.
 */
package rs.rowe.featuresettings.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class RowingDetailsFragment_MembersInjector implements MembersInjector<RowingDetailsFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public RowingDetailsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  /**
   * Like the constructor, this only stores the Providers; none is called until injectMembers runs.
   */
  public static MembersInjector<RowingDetailsFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new RowingDetailsFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  /**
   * Login preferences are set first, then club preferences, with a new Provider call for each on
   * every injection.
   */
  @Override
  public void injectMembers(RowingDetailsFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectLoginPreferences(RowingDetailsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(RowingDetailsFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
