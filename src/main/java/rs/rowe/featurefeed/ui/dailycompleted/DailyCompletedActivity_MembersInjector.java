/*
 * Sets the navigationRouter field of a DailyCompletedActivity from a Provider. There are two ways
 * to do it: a MembersInjector built by create, whose injectMembers reads the provider, or a direct
 * call to the static injectNavigationRouter helper with a router already in hand.
 */
package rs.rowe.featurefeed.ui.dailycompleted;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class DailyCompletedActivity_MembersInjector implements MembersInjector<DailyCompletedActivity> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public DailyCompletedActivity_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<DailyCompletedActivity> create(Provider<INavigationRouter> navigationRouterProvider) {
    return new DailyCompletedActivity_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(DailyCompletedActivity instance) {
    // Each call asks the provider for a router. Whether the activity gets a shared router or a new
    // one depends on the provider's scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(DailyCompletedActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
