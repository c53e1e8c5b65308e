/*
 * Fills CreateEquipmentFragment's navigationRouter field. injectMembers asks the Provider for a
 * router on each call, and the static injectNavigationRouter lets a caller assign one it already
 * holds.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class CreateEquipmentFragment_MembersInjector implements MembersInjector<CreateEquipmentFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public CreateEquipmentFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CreateEquipmentFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new CreateEquipmentFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(CreateEquipmentFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(CreateEquipmentFragment instance,
      INavigationRouter navigationRouter) {
    // A direct field write, possible because navigationRouter is package-private and this class
    // shares its package.
    instance.navigationRouter = navigationRouter;
  }
}
