/*
 * Sets EquipmentDetailsFragment's injected navigationRouter field. injectMembers asks the provider
 * for a router on every call and passes it to the static injectNavigationRouter, which assigns the
 * fragment's field directly.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class EquipmentDetailsFragment_MembersInjector implements MembersInjector<EquipmentDetailsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public EquipmentDetailsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<EquipmentDetailsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new EquipmentDetailsFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(EquipmentDetailsFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(EquipmentDetailsFragment instance,
      INavigationRouter navigationRouter) {
    // This assignment compiles only because the fragment's navigationRouter field is visible
    // within the package.
    instance.navigationRouter = navigationRouter;
  }
}
