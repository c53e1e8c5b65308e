/*
 * Fills CreateSesionWorkstructureActivity's single @Inject field, clubPreferences. The provider is
 * stored when the injector is created. Each injectMembers call takes a value from the provider and
 * passes it to the static setter, which assigns the field directly, so that field has to stay
 * reachable from this package.
 */
package rs.rowe.featurecreatesession.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateSesionWorkstructureActivity_MembersInjector implements MembersInjector<CreateSesionWorkstructureActivity> {
  // The provider is kept rather than a value, so every injection asks it again and gets what its
  // binding scope gives.
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public CreateSesionWorkstructureActivity_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<CreateSesionWorkstructureActivity> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new CreateSesionWorkstructureActivity_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateSesionWorkstructureActivity instance) {
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  // The annotation names the target field, so any change to that field in the activity must be
  // matched here.
  @InjectedFieldSignature("rs.rowe.featurecreatesession.ui.CreateSesionWorkstructureActivity.clubPreferences")
  public static void injectClubPreferences(CreateSesionWorkstructureActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
