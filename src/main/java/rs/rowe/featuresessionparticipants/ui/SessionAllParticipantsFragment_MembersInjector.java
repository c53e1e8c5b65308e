/*
 * Fills SessionAllParticipantsFragment's three injected fields from Providers. injectMembers takes
 * one value from each Provider and writes it through the matching static setter. Those setters can
 * also be called on their own to set a single field.
 */
package rs.rowe.featuresessionparticipants.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class SessionAllParticipantsFragment_MembersInjector implements MembersInjector<SessionAllParticipantsFragment> {
  /**
   * Providers supply a value only when injectMembers calls get, not when the injector is built.
   */
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public SessionAllParticipantsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionAllParticipantsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new SessionAllParticipantsFragment_MembersInjector(navigationRouterProvider, clubPreferencesProvider, loginPreferencesProvider);
  }

  /**
   * Calls get on each Provider once per injected instance, in the order router, club preferences,
   * login preferences.
   */
  @Override
  public void injectMembers(SessionAllParticipantsFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectNavigationRouter(SessionAllParticipantsFragment instance,
      INavigationRouter navigationRouter) {
    // Writes the package-visible field directly, so this injector must stay in the fragment's
    // package.
    instance.navigationRouter = navigationRouter;
  }

  public static void injectClubPreferences(SessionAllParticipantsFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  public static void injectLoginPreferences(SessionAllParticipantsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
