/*
 * Injects OverviewFragment's navigation router. injectMembers pulls one router from the held
 * provider on each call and hands it to the static injectNavigationRouter. That method writes the
 * package-visible field directly, which works only because this class is in the fragment's
 * package.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public OverviewFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new OverviewFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(OverviewFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
