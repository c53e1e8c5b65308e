/*
 * Sets the clubPreferences field of AddParticipantsActivity from a provider of
 * IClubPreferencesProvider. The constructor and create only keep the provider; injectMembers asks
 * it for a value on each call and hands it to the static injectClubPreferences, which writes the
 * package-visible field.
 */
package rs.rowe.featurecreatesession.ui.participants;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

public final class AddParticipantsActivity_MembersInjector implements MembersInjector<AddParticipantsActivity> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AddParticipantsActivity_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<AddParticipantsActivity> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AddParticipantsActivity_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(AddParticipantsActivity instance) {
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectClubPreferences(AddParticipantsActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
