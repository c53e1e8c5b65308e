/*
 * Fills the fragment's navigation router and login preferences fields from two providers.
 * injectMembers pulls one value from each provider and passes it to a static setter that assigns
 * the field directly.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;

public final class SessionWaterPiecesResultsFragment_MembersInjector implements MembersInjector<SessionWaterPiecesResultsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SessionWaterPiecesResultsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionWaterPiecesResultsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SessionWaterPiecesResultsFragment_MembersInjector(navigationRouterProvider, loginPreferencesProvider);
  }

  /**
   * Asks each provider for a value on every call and assigns the router before the preferences.
   */
  @Override
  public void injectMembers(SessionWaterPiecesResultsFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectNavigationRouter(SessionWaterPiecesResultsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectLoginPreferences(SessionWaterPiecesResultsFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
