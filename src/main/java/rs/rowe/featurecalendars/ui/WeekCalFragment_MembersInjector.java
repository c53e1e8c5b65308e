/*
 * A Dagger MembersInjector that sets WeekCalFragment's navigationRouter field. It holds a Provider
 * and asks it for a router on every injectMembers call, so each injection gets whatever instance
 * the Provider returns.
 */
package rs.rowe.featurecalendars.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class WeekCalFragment_MembersInjector implements MembersInjector<WeekCalFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public WeekCalFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<WeekCalFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new WeekCalFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(WeekCalFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(WeekCalFragment instance,
      INavigationRouter navigationRouter) {
    // The field is assigned directly, so it must stay non-private and in this package.
    instance.navigationRouter = navigationRouter;
  }
}
