/*
 * Injects the navigation router into an AllCrewFragment. injectMembers asks the provider for a
 * router on each call and passes it to the static setter, which writes the fragment's field
 * directly.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class AllCrewFragment_MembersInjector implements MembersInjector<AllCrewFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public AllCrewFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AllCrewFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AllCrewFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(AllCrewFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(AllCrewFragment instance,
      INavigationRouter navigationRouter) {
    // A direct field write, so the field cannot be private for this class to reach it.
    instance.navigationRouter = navigationRouter;
  }
}
