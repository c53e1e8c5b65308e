/*
 * Sets the navigationRouter field of a RowingSummaryFragment: injectMembers resolves the
 * INavigationRouter provider once per call and hands the result to the static
 * injectNavigationRouter.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class RowingSummaryFragment_MembersInjector implements MembersInjector<RowingSummaryFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public RowingSummaryFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<RowingSummaryFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new RowingSummaryFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(RowingSummaryFragment instance) {
    // Injecting the same fragment again overwrites the field with whatever the provider yields at
    // that time.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(RowingSummaryFragment instance,
      INavigationRouter navigationRouter) {
    // Direct write, so the field is not private.
    instance.navigationRouter = navigationRouter;
  }
}
