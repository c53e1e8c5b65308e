/*
 * Injects ProfileHealthFragment's navigation router. injectMembers resolves one router from the
 * held provider on each call and passes it to the static injectNavigationRouter. That method
 * assigns the package-visible field directly, so this class must stay in the fragment's package.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class ProfileHealthFragment_MembersInjector implements MembersInjector<ProfileHealthFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public ProfileHealthFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<ProfileHealthFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new ProfileHealthFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(ProfileHealthFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(ProfileHealthFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
