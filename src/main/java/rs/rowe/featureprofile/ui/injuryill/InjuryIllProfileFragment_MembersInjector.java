/*
 * Assigns the fragment's @Inject navigationRouter field. injectMembers takes a router from the
 * provider and stores it through injectNavigationRouter, which writes the package-visible field
 * directly.
 */
package rs.rowe.featureprofile.ui.injuryill;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class InjuryIllProfileFragment_MembersInjector implements MembersInjector<InjuryIllProfileFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public InjuryIllProfileFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<InjuryIllProfileFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new InjuryIllProfileFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(InjuryIllProfileFragment instance) {
    // A router is requested from the provider on every call, so whether it is shared depends on
    // the provider's binding.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(InjuryIllProfileFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
