/*
 * Sets the navigation router field on a SquadsFragment from a provider, so the fragment receives
 * its router after it is created rather than through a constructor.
 */
package rs.rowe.featuresquads.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class SquadsFragment_MembersInjector implements MembersInjector<SquadsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public SquadsFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SquadsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SquadsFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(SquadsFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one router depends
    // on how that provider is bound.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(SquadsFragment instance,
      INavigationRouter navigationRouter) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.navigationRouter = navigationRouter;
  }
}
