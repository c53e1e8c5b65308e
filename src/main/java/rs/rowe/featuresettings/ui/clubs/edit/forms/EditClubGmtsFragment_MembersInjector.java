/*
 * Fills EditClubGmtsFragment's loginPreferences field from a Dagger Provider each time
 * injectMembers runs.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class EditClubGmtsFragment_MembersInjector implements MembersInjector<EditClubGmtsFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public EditClubGmtsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<EditClubGmtsFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new EditClubGmtsFragment_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(EditClubGmtsFragment instance) {
    // Calls get on the provider for each injection, so the provider's scope decides whether
    // instances are shared.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectLoginPreferences(EditClubGmtsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    // Assigns the field directly, which compiles only because the field is package-private and
    // this class is in the same package; making it private would break this line.
    instance.loginPreferences = loginPreferences;
  }
}
