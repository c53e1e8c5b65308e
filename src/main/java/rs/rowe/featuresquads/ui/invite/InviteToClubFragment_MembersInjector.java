/*
 * Fills the fragment's two injected fields. The constructor, or create, stores one provider per
 * field. injectMembers asks each provider for a value and hands it to the matching static setter,
 * which writes the package-private field directly. Providers are queried on every injectMembers
 * call, so whether instances are reused depends on their scope.
 */
package rs.rowe.featuresquads.ui.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteToClubFragment_MembersInjector implements MembersInjector<InviteToClubFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public InviteToClubFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<InviteToClubFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new InviteToClubFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(InviteToClubFragment instance) {
    // Club preferences are set before the navigation router; neither setter checks for null.
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Static setters let a caller assign a single field without building an injector.
  public static void injectClubPreferencesProvider(InviteToClubFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static void injectNavigationRouter(InviteToClubFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
