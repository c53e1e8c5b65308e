/*
 * Fills the navigationRouter field of an AllCrewChooseTypeFragment from a Provider, calling the
 * provider's get once per injectMembers call.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCrewChooseTypeFragment_MembersInjector implements MembersInjector<AllCrewChooseTypeFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public AllCrewChooseTypeFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AllCrewChooseTypeFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AllCrewChooseTypeFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(AllCrewChooseTypeFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(AllCrewChooseTypeFragment instance,
      INavigationRouter navigationRouter) {
    // Direct assignment works because the field is package-private and this class shares its
    // package; making the field private would break this.
    instance.navigationRouter = navigationRouter;
  }
}
