/*
 * Fills the two @Inject fields of AthleteBaseProfileFragment from Dagger providers. The instance
 * form holds both providers and, in injectMembers, pulls one value from each and writes it into
 * the fragment. The static helpers assign a single field directly, which works only because the
 * fragment's fields are package-visible and this class shares its package.
 */
package rs.rowe.featureprofile.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AthleteBaseProfileFragment_MembersInjector implements MembersInjector<AthleteBaseProfileFragment> {
  // Providers are queried on each injectMembers call, not at construction.
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public AthleteBaseProfileFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AthleteBaseProfileFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AthleteBaseProfileFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(AthleteBaseProfileFragment instance) {
    // Club preferences are assigned before the navigation router, each from a fresh get() on its
    // provider.
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Writes the field directly, bypassing any setter.
  public static void injectClubPreferencesProvider(AthleteBaseProfileFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static void injectNavigationRouter(AthleteBaseProfileFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
