/*
 * Fills the fragment's clubPreferences field from a provider. create wraps the provider, and
 * injectMembers takes an instance from it and passes it to injectClubPreferences, which writes the
 * package-private field directly.
 */
package rs.rowe.featurecreatesession.ui.participants;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class AddParticipantsFragment_MembersInjector implements MembersInjector<AddParticipantsFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AddParticipantsFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<AddParticipantsFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AddParticipantsFragment_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(AddParticipantsFragment instance) {
    // A new get call is made on each injection; whether it returns a new or a shared instance
    // depends on how the provider is bound.
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  @InjectedFieldSignature("rs.rowe.featurecreatesession.ui.participants.AddParticipantsFragment.clubPreferences")
  public static void injectClubPreferences(AddParticipantsFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
