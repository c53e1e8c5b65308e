/*
 * Fills the fragment's navigationRouter field: each time injectMembers runs, it asks the provider
 * for a router and hands it to the static setter, which writes the field directly.
 */
package rs.rowe.featureprofile.ui.userlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class AthleteProfileFragment_MembersInjector implements MembersInjector<AthleteProfileFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public AthleteProfileFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AthleteProfileFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AthleteProfileFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(AthleteProfileFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  /**
   * Writing the field directly works only because the field is not private and this class is in
   * the same package.
   */
  public static void injectNavigationRouter(AthleteProfileFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
