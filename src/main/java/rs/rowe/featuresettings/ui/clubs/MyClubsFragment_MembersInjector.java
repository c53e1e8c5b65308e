/*
 * Injects a navigation router into MyClubsFragment: the instance form pulls a router from its
 * provider on each injectMembers call, while the static injectNavigationRouter writes a given
 * router straight into the fragment's field.
 */
package rs.rowe.featuresettings.ui.clubs;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class MyClubsFragment_MembersInjector implements MembersInjector<MyClubsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public MyClubsFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<MyClubsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new MyClubsFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(MyClubsFragment instance) {
    // get() runs on every call, so whether fragments share one router depends on the provider's
    // scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(MyClubsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
