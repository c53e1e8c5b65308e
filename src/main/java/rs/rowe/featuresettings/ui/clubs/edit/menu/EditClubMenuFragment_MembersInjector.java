/*
 * Fills the navigation router field of EditClubMenuFragment. injectMembers pulls a value from the
 * provider on each call and hands it to the static setter, which writes the field directly.
 */
package rs.rowe.featuresettings.ui.clubs.edit.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditClubMenuFragment_MembersInjector implements MembersInjector<EditClubMenuFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public EditClubMenuFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<EditClubMenuFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new EditClubMenuFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(EditClubMenuFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and in this package.
  public static void injectNavigationRouter(EditClubMenuFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
