/*
 * Fills CreateSesionActivity's two @Inject fields from Provider instances. create and the
 * constructor only keep the providers. injectMembers takes one value from each provider per call
 * and passes it to the static setters, which write the fields directly; that is why those fields
 * must stay reachable from this package.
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
public final class CreateSesionActivity_MembersInjector implements MembersInjector<CreateSesionActivity> {
  // Providers are kept rather than values, so each injectMembers call asks them again and gets
  // whatever their binding scope gives.
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public CreateSesionActivity_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<CreateSesionActivity> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new CreateSesionActivity_MembersInjector(clubPreferencesProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateSesionActivity instance) {
    // The club preferences are set first, then the login preferences; each setter only assigns its
    // field.
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // The annotation names the exact field that this setter writes, so renaming or moving that field
  // in the activity must be matched here.
  @InjectedFieldSignature("rs.rowe.featurecreatesession.ui.CreateSesionActivity.clubPreferences")
  public static void injectClubPreferences(CreateSesionActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurecreatesession.ui.CreateSesionActivity.loginPreferences")
  public static void injectLoginPreferences(CreateSesionActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
