/*
 * Fills AssignCrewFragment's clubPreferences field from a Provider held since construction. Each
 * injectMembers call asks the provider for a value and writes it through the static
 * injectClubPreferences. That static method can also be called directly with an instance that has
 * already been obtained.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

public final class AssignCrewFragment_MembersInjector implements MembersInjector<AssignCrewFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AssignCrewFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<AssignCrewFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AssignCrewFragment_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(AssignCrewFragment instance) {
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  public static void injectClubPreferences(AssignCrewFragment instance,
      IClubPreferencesProvider clubPreferences) {
    // Writes the field directly, which works only because clubPreferences is not private.
    instance.clubPreferences = clubPreferences;
  }
}
