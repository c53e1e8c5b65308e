/*
 * Sets the navigationRouter field of a DailyHealthStatusPageFragment from a Provider. There are
 * two ways to do it: a MembersInjector built by create, whose injectMembers fetches the router, or
 * the static injectNavigationRouter helper for callers that already have one.
 */
package rs.rowe.featurefeed.ui.dailyhelath;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class DailyHealthStatusPageFragment_MembersInjector implements MembersInjector<DailyHealthStatusPageFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public DailyHealthStatusPageFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<DailyHealthStatusPageFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new DailyHealthStatusPageFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(DailyHealthStatusPageFragment instance) {
    // Every injectMembers call fetches a fresh value from the provider, so injecting twice
    // overwrites the earlier router.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(DailyHealthStatusPageFragment instance,
      INavigationRouter navigationRouter) {
    // A direct field write, so navigationRouter must stay non-private in the fragment.
    instance.navigationRouter = navigationRouter;
  }
}
