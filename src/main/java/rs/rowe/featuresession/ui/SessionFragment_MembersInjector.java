/*
 * Fills a SessionFragment's login preferences, navigation router and club preferences fields from
 * three providers. The providers are kept from construction and are asked for a value only when
 * injectMembers runs, once each per call and in that order. Each of the three static methods
 * assigns one field and needs no instance of this class.
 */
package rs.rowe.featuresession.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SessionFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<SessionFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SessionFragment_MembersInjector(loginPreferencesProvider, navigationRouterProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // No value is checked for null before it is assigned, so a provider that yields null leaves
    // the matching fragment field null.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  /**
   * The parameter is the interface type, so any ILoginPreferencesProvider implementation can be
   * assigned to the fragment's field.
   */
  public static void injectLoginPreferences(SessionFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectNavigationRouter(SessionFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectClubPreferences(SessionFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
