/*
 * Fills the navigationRouter field of an ErgoControllerFragment: injectMembers resolves the
 * INavigationRouter provider once per call and passes the result to the static
 * injectNavigationRouter, which callers can also use directly with a ready instance.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class ErgoControllerFragment_MembersInjector implements MembersInjector<ErgoControllerFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public ErgoControllerFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<ErgoControllerFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new ErgoControllerFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(ErgoControllerFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(ErgoControllerFragment instance,
      INavigationRouter navigationRouter) {
    // Direct assignment; a null instance throws NullPointerException, while a null router is
    // stored unchanged.
    instance.navigationRouter = navigationRouter;
  }
}
