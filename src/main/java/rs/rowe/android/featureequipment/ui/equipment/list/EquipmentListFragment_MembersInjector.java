/*
 * Fills EquipmentListFragment's navigationRouter from a provider: injectMembers takes a router
 * from the provider and assigns it through the static injectNavigationRouter, which writes the
 * package-private field directly.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class EquipmentListFragment_MembersInjector implements MembersInjector<EquipmentListFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public EquipmentListFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<EquipmentListFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new EquipmentListFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(EquipmentListFragment instance) {
    // The provider is called again for each injection, so the provider alone decides whether
    // fragments share one router.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(EquipmentListFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
