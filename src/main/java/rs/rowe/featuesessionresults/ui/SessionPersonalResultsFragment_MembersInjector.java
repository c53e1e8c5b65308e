/*
 * Fills the injected fields of SessionPersonalResultsFragment. The login preferences here are
 * typed as ILoginPreferencesProvider, not LoginPreferences as in the crew injector, so the
 * fragment field must accept that interface. injectMembers takes one value from each provider per
 * call, router first, and the static inject methods assign single fields directly from this
 * package.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class SessionPersonalResultsFragment_MembersInjector implements MembersInjector<SessionPersonalResultsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public SessionPersonalResultsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  /**
   * Equivalent to the constructor; no provider is queried until injection.
   */
  public static MembersInjector<SessionPersonalResultsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new SessionPersonalResultsFragment_MembersInjector(navigationRouterProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionPersonalResultsFragment instance) {
    // get runs on every call, so the provider's scope decides whether each fragment receives a new
    // router and preferences object or a shared one.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectNavigationRouter(SessionPersonalResultsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectLoginPreferences(SessionPersonalResultsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
