/*
 * Injects the fragment's navigationRouter field from a Provider. injectMembers fetches a router
 * from the provider and passes it to the static setter, which writes the field directly.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public CategoryListFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new CategoryListFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // Calls the provider on every injection, so the router comes from whatever binding backs that
    // provider.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(CategoryListFragment instance,
      INavigationRouter navigationRouter) {
    // Works because the field is package-private and this class sits in the same package.
    instance.navigationRouter = navigationRouter;
  }
}
