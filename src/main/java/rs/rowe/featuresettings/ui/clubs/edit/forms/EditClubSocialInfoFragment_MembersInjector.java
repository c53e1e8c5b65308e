/*
 * Sets the fragment's two injected preference fields from Dagger providers. The providers are held
 * by the injector, and each injectMembers call takes a fresh get() from both, so the provider, not
 * this class, decides whether instances are shared.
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
public final class EditClubSocialInfoFragment_MembersInjector implements MembersInjector<EditClubSocialInfoFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public EditClubSocialInfoFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  // Factory that does the same as the constructor.
  public static MembersInjector<EditClubSocialInfoFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new EditClubSocialInfoFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  // Login preferences are assigned before club preferences, each as a direct write to a
  // package-private field.
  @Override
  public void injectMembers(EditClubSocialInfoFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  // These static setters let other generated code assign one field without building an injector,
  // which is why the fragment's fields cannot be private.
  public static void injectLoginPreferences(EditClubSocialInfoFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(EditClubSocialInfoFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
