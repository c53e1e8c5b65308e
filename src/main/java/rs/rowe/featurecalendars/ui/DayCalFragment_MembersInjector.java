/*
 * Dagger MembersInjector for DayCalFragment's single navigationRouter field. It stores one
 * Provider and, on each injectMembers call, assigns a value from that provider through a static
 * helper. The helper writes the package-visible field directly and can be called with an explicit
 * router.
 */
package rs.rowe.featurecalendars.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DayCalFragment_MembersInjector implements MembersInjector<DayCalFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public DayCalFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<DayCalFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new DayCalFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(DayCalFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(DayCalFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
