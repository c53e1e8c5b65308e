/*
 * Sets the navigationRouter field of a DailyCompletedPageFragment from a Provider. There are two
 * ways to do it: a MembersInjector built by create, whose injectMembers fetches a router, or the
 * static injectNavigationRouter helper for callers that already hold one.
 */
package rs.rowe.featurefeed.ui.dailycompleted;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class DailyCompletedPageFragment_MembersInjector implements MembersInjector<DailyCompletedPageFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public DailyCompletedPageFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<DailyCompletedPageFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new DailyCompletedPageFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(DailyCompletedPageFragment instance) {
    // The provider is read anew on every injectMembers call, so injecting the same fragment twice
    // replaces its router with whatever the provider returns then.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(DailyCompletedPageFragment instance,
      INavigationRouter navigationRouter) {
    // The field is written directly, so it must not be private in DailyCompletedPageFragment.
    instance.navigationRouter = navigationRouter;
  }
}
