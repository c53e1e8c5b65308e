/*
 * Sets the navigationRouter field of a DailyHealthStatusActivity from a Provider. There are two
 * ways to do it: a MembersInjector made by create, whose injectMembers reads the provider, or a
 * direct call to the static injectNavigationRouter helper.
 */
package rs.rowe.featurefeed.ui.dailyhelath;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class DailyHealthStatusActivity_MembersInjector implements MembersInjector<DailyHealthStatusActivity> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public DailyHealthStatusActivity_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<DailyHealthStatusActivity> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new DailyHealthStatusActivity_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(DailyHealthStatusActivity instance) {
    // The provider is asked for a router on each call. Whether activities share one router depends
    // on the provider's scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(DailyHealthStatusActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
