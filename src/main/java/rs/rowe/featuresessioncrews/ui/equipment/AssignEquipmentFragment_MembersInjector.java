/*
 * Puts the navigation router into the package-visible field of an AssignEquipmentFragment. It
 * holds a Provider and asks it for a router on each injectMembers call, so each injection gets
 * whatever the provider returns at that moment. The static injectNavigationRouter assigns the
 * field directly and lets a caller that already has a router skip the provider.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignEquipmentFragment_MembersInjector implements MembersInjector<AssignEquipmentFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public AssignEquipmentFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AssignEquipmentFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AssignEquipmentFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(AssignEquipmentFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(AssignEquipmentFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
