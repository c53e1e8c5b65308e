/*
 * Fills EditClubPersonalSettingsFragment's loginPreferences and clubPreferences fields from two
 * Dagger Providers. Each injection calls get on both providers.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class EditClubPersonalSettingsFragment_MembersInjector implements MembersInjector<EditClubPersonalSettingsFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public EditClubPersonalSettingsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<EditClubPersonalSettingsFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new EditClubPersonalSettingsFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(EditClubPersonalSettingsFragment instance) {
    // Injects login preferences first and club preferences second. Both are plain field
    // assignments, so neither depends on the other.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  /**
   * Each static helper writes one package-private field directly, which works only because this
   * class shares the fragment's package; a private field would not compile here.
   */
  public static void injectLoginPreferences(EditClubPersonalSettingsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(EditClubPersonalSettingsFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
