/*
 * Fills SquadMembersFragment's three injected fields (login preferences, club preferences and
 * navigation router) from providers. The constructor and create only keep the providers, and
 * nothing is fetched until injectMembers runs. It then calls each provider's get() once and hands
 * the results to the static helpers. Each helper assigns its field directly, so those fragment
 * fields must stay visible to this package for these assignments to compile.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "rawtypes"
})
public final class SquadMembersFragment_MembersInjector implements MembersInjector<SquadMembersFragment> {
  // One provider per injected field, kept for the injector's lifetime and read again on every
  // injectMembers call.
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public SquadMembersFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SquadMembersFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SquadMembersFragment_MembersInjector(loginPreferencesProvider, clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(SquadMembersFragment instance) {
    // Fields are filled in the order login preferences, club preferences, then navigation router,
    // with one get() per provider.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // The annotation names the fragment field this helper writes, here loginPreferences.
  @InjectedFieldSignature("rs.rowe.featuresquads.ui.details.SquadMembersFragment.loginPreferences")
  public static void injectLoginPreferences(SquadMembersFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  // Names the clubPreferences field that this helper assigns.
  @InjectedFieldSignature("rs.rowe.featuresquads.ui.details.SquadMembersFragment.clubPreferences")
  public static void injectClubPreferences(SquadMembersFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featuresquads.ui.details.SquadMembersFragment.navigationRouter")
  public static void injectNavigationRouter(SquadMembersFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
