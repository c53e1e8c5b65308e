/*
 * Fills CreateEventActivity's two injected preference fields for Dagger. Two providers are held
 * from construction or from create. injectMembers asks each provider for its current value, then
 * assigns it through the matching static setter. Each setter writes one package-visible field
 * directly, which is why the setters can also be called on their own.
 */
package rs.rowe.featurecreatesession.ui;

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
    "rawtypes"
})
public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public CreateEventActivity_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<CreateEventActivity> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new CreateEventActivity_MembersInjector(clubPreferencesProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    // The club preferences are fetched and set first, then the login preferences. Each get() call
    // asks its provider again rather than reusing an earlier value.
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // The annotation records the fully qualified field this setter writes.
  @InjectedFieldSignature("rs.rowe.featurecreatesession.ui.CreateEventActivity.clubPreferences")
  public static void injectClubPreferences(CreateEventActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurecreatesession.ui.CreateEventActivity.loginPreferences")
  public static void injectLoginPreferences(CreateEventActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
