/*
 * Sets the IClubPreferencesProvider field of a SquadEditFragment from a Provider; each
 * injectMembers call asks the provider for an instance, so whether instances are shared depends on
 * that provider.
 */
package rs.rowe.featuresquads.ui.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

public final class SquadEditFragment_MembersInjector implements MembersInjector<SquadEditFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SquadEditFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<SquadEditFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SquadEditFragment_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(SquadEditFragment instance) {
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectClubPreferencesProvider(SquadEditFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }
}
