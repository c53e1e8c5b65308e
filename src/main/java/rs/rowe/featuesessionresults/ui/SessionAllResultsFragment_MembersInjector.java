/*
 * Fills the injected fields of SessionAllResultsFragment from two providers: a navigation router
 * and login preferences. injectMembers takes one value from each provider per call and assigns
 * them in order, navigation router first. The static inject methods each set a single field by
 * direct assignment, so the target fields must be visible from this package.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;

public final class SessionAllResultsFragment_MembersInjector implements MembersInjector<SessionAllResultsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SessionAllResultsFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  /**
   * A factory that gives the same result as the constructor, for callers that hold the two
   * providers.
   */
  public static MembersInjector<SessionAllResultsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SessionAllResultsFragment_MembersInjector(navigationRouterProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionAllResultsFragment instance) {
    // get is called on every injection, so whether fragments share one router or preferences
    // instance depends on the provider's scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectNavigationRouter(SessionAllResultsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectLoginPreferences(SessionAllResultsFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
