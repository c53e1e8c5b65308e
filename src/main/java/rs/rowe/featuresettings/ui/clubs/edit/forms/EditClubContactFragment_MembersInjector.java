/*
 * Fills the two @Inject preference fields of EditClubContactFragment. injectMembers pulls one
 * value from each Provider and writes the field directly, so those fields cannot be private. The
 * static helpers assign a single field from a value the caller already holds.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditClubContactFragment_MembersInjector implements MembersInjector<EditClubContactFragment> {
  // Supplies the login preferences; get() is called once on every injectMembers call.
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public EditClubContactFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<EditClubContactFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new EditClubContactFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(EditClubContactFragment instance) {
    // Login preferences are assigned before club preferences, each taken fresh from its provider.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectLoginPreferences(EditClubContactFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(EditClubContactFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
