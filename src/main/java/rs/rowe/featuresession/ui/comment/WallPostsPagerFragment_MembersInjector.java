/*
 * Copies a router and a login-preferences object into a WallPostsPagerFragment's fields. An
 * instance keeps two Dagger providers, and injectMembers asks each one for a value and passes it
 * to the matching static setter. That setter assigns the fragment's field directly, so those
 * fields must be reachable from this package. The static setters can also be called on their own
 * to set just one field.
 */
package rs.rowe.featuresession.ui.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class WallPostsPagerFragment_MembersInjector implements MembersInjector<WallPostsPagerFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<ILoginPreferencesProvider> loginPrefsProvider;

  public WallPostsPagerFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPrefsProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  public static MembersInjector<WallPostsPagerFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPrefsProvider) {
    return new WallPostsPagerFragment_MembersInjector(navigationRouterProvider, loginPrefsProvider);
  }

  @Override
  public void injectMembers(WallPostsPagerFragment instance) {
    // The router is set first, then the preferences, and each provider's get() runs again for
    // every fragment injected.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
  }

  public static void injectNavigationRouter(WallPostsPagerFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectLoginPrefs(WallPostsPagerFragment instance,
      ILoginPreferencesProvider loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }
}
