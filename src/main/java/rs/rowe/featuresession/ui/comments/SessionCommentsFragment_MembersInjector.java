/*
 * Copies a login-preferences object and a router into a SessionCommentsFragment's fields. An
 * instance keeps two Dagger providers, and injectMembers asks each one for a value and passes it
 * to the matching static setter. That setter assigns the fragment's field directly, so those
 * fields must be reachable from this package. The static setters can also be used alone to set a
 * single field.
 */
package rs.rowe.featuresession.ui.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class SessionCommentsFragment_MembersInjector implements MembersInjector<SessionCommentsFragment> {
  private final Provider<ILoginPreferencesProvider> preferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public SessionCommentsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SessionCommentsFragment> create(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SessionCommentsFragment_MembersInjector(preferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(SessionCommentsFragment instance) {
    // The preferences are set before the router, which is the reverse of the wall-posts injector,
    // and each get() runs anew for every injected fragment.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectPreferencesProvider(SessionCommentsFragment instance,
      ILoginPreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectNavigationRouter(SessionCommentsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
