/*
 * Injects the navigation router into PickClubsActivity. The provider is kept at construction, and
 * injectMembers assigns one value from it to the package-visible navigationRouter field. The
 * static injectNavigationRouter can also do this on its own.
 */
package rs.rowe.featurelogin.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class PickClubsActivity_MembersInjector implements MembersInjector<PickClubsActivity> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public PickClubsActivity_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<PickClubsActivity> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new PickClubsActivity_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(PickClubsActivity instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(PickClubsActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
