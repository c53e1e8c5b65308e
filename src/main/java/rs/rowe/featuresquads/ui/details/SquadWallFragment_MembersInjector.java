package rs.rowe.featuresquads.ui.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

/**
 * Fills SquadWallFragment's two injected fields from providers held since construction:
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes the field directly.
 */
public final class SquadWallFragment_MembersInjector implements MembersInjector<SquadWallFragment> {
  /**
   * Held as providers rather than values, so each injectMembers call gets whatever each provider
   * returns at that moment.
   */
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public SquadWallFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SquadWallFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SquadWallFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(SquadWallFragment instance) {
    // Calls get() once on each provider per injection, club preferences first and the navigation
    // router second.
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the direct assignment works because
   * the fragment's injected fields are package-private and this class shares their package.
   */
  @InjectedFieldSignature("rs.rowe.featuresquads.ui.details.SquadWallFragment.clubPreferencesProvider")
  public static void injectClubPreferencesProvider(SquadWallFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }

  @InjectedFieldSignature("rs.rowe.featuresquads.ui.details.SquadWallFragment.navigationRouter")
  public static void injectNavigationRouter(SquadWallFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
