/*
 * Sets the clubPreferences field of AddExcerciseParticipantsActivity from a provider of
 * IClubPreferencesProvider. The constructor and create only keep the provider; each injectMembers
 * call asks the provider for a value and passes it to the static injectClubPreferences, which
 * writes the activity's package-visible field directly.
 */
package rs.rowe.featurecreatesession.ui.participants;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

public final class AddExcerciseParticipantsActivity_MembersInjector implements MembersInjector<AddExcerciseParticipantsActivity> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AddExcerciseParticipantsActivity_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<AddExcerciseParticipantsActivity> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AddExcerciseParticipantsActivity_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(AddExcerciseParticipantsActivity instance) {
    // The provider is queried on every call, so whether two activities share an instance depends
    // on how the provider is scoped.
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectClubPreferences(AddExcerciseParticipantsActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
