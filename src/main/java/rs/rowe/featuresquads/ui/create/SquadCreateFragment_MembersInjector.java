/*
 * Sets SquadCreateFragment's clubPreferencesProvider field from a Dagger provider. create() wraps
 * the provider, and injectMembers() asks it for an instance on each call and passes that to the
 * static setter, which writes the package-visible field directly.
 */
package rs.rowe.featuresquads.ui.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquadCreateFragment_MembersInjector implements MembersInjector<SquadCreateFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SquadCreateFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<SquadCreateFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SquadCreateFragment_MembersInjector(clubPreferencesProvider);
  }

  @Override
  public void injectMembers(SquadCreateFragment instance) {
    // Calls get() once per injection; whether the result is a shared instance depends on how the
    // binding is scoped.
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
  }

  public static void injectClubPreferencesProvider(SquadCreateFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }
}
