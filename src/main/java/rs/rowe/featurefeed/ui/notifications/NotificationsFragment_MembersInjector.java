/*
 * Fills two fields of a NotificationsFragment, clubPreferences and navigationRouter, each from its
 * own Provider. A MembersInjector made by create sets both in one injectMembers call. The static
 * per-field helpers let a caller set either field alone with a value it already holds.
 */
package rs.rowe.featurefeed.ui.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * Source of the value written to the fragment's clubPreferences field on each injectMembers
   * call.
   */
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  /**
   * Source of the value written to the fragment's navigationRouter field on each injectMembers
   * call.
   */
  private final Provider<INavigationRouter> navigationRouterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new NotificationsFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The club preferences are set before the router. Each provider is asked once per call, so
    // repeated injection replaces both fields with whatever the providers return then.
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectClubPreferences(NotificationsFragment instance,
      IClubPreferencesProvider clubPreferences) {
    // A direct field write, so clubPreferences must not be private in NotificationsFragment.
    instance.clubPreferences = clubPreferences;
  }

  public static void injectNavigationRouter(NotificationsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
