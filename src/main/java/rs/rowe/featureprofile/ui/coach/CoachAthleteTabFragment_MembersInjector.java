/*
 * Fills the injected fields of CoachAthleteTabFragment from two providers. The static inject
 * methods assign the fields directly, which is why those fields are not private in the fragment.
 * injectMembers uses them to set the club preferences and then the navigation router.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

public final class CoachAthleteTabFragment_MembersInjector implements MembersInjector<CoachAthleteTabFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public CoachAthleteTabFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CoachAthleteTabFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new CoachAthleteTabFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(CoachAthleteTabFragment instance) {
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectClubPreferencesProvider(CoachAthleteTabFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    // Writes the package-visible field directly, so this class must stay in the same package as
    // the fragment.
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static void injectNavigationRouter(CoachAthleteTabFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
