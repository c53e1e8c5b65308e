/*
 * Sets PickCategoryFragment's navigation router field from a provider. injectMembers reads the
 * provider on each call and delegates to a static helper that writes the field directly. That is
 * why the field is not private.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickCategoryFragment_MembersInjector implements MembersInjector<PickCategoryFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public PickCategoryFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<PickCategoryFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new PickCategoryFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(PickCategoryFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Assigns the given router straight to the field, with no check for null or for an existing
  // value.
  public static void injectNavigationRouter(PickCategoryFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
