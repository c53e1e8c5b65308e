/*
 * Fills the two @Inject preference fields of EditClubBasicInfoFragment. injectMembers pulls one
 * value from each Provider and assigns the field directly, which requires those fields to be
 * non-private. The static helpers set a single field from a value the caller already holds.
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
public final class EditClubBasicInfoFragment_MembersInjector implements MembersInjector<EditClubBasicInfoFragment> {
  // Supplies the login preferences; get() is called once on every injectMembers call.
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public EditClubBasicInfoFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<EditClubBasicInfoFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new EditClubBasicInfoFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(EditClubBasicInfoFragment instance) {
    // Login preferences are set before club preferences; each is fetched from its provider at
    // injection time.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectLoginPreferences(EditClubBasicInfoFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(EditClubBasicInfoFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
