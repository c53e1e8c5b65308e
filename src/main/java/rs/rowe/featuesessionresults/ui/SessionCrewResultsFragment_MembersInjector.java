/*
 * Fills the injected fields of SessionCrewResultsFragment: a navigation router and login
 * preferences. injectMembers takes one value from each provider per call and assigns the router
 * first, then the preferences. The static inject methods each write one field by direct
 * assignment, which is why the fragment's injected fields are package-visible rather than private.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;

public final class SessionCrewResultsFragment_MembersInjector implements MembersInjector<SessionCrewResultsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SessionCrewResultsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  /**
   * Builds an injector that holds the two providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<SessionCrewResultsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SessionCrewResultsFragment_MembersInjector(navigationRouterProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionCrewResultsFragment instance) {
    // Each injection calls get again, so the provider's scope decides whether fragments share
    // instances.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectNavigationRouter(SessionCrewResultsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectLoginPreferences(SessionCrewResultsFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
