/*
 * Fills PredefinedCrewsFragment's single injected field. create wraps an INavigationRouter
 * provider, and injectMembers takes a value from it and hands it to injectNavigationRouter, which
 * writes the field.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredefinedCrewsFragment_MembersInjector implements MembersInjector<PredefinedCrewsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public PredefinedCrewsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<PredefinedCrewsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new PredefinedCrewsFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(PredefinedCrewsFragment instance) {
    // The provider is asked once per injection; whether repeated calls return the same router
    // depends on how the binding is scoped.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(PredefinedCrewsFragment instance,
      INavigationRouter navigationRouter) {
    // Writes the field directly, which is why navigationRouter in the fragment cannot be private.
    instance.navigationRouter = navigationRouter;
  }
}
