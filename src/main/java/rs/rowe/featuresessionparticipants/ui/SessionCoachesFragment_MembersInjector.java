/*
 * Fills the three @Inject fields of SessionCoachesFragment. One Provider per dependency is
 * captured when the injector is built. On each injectMembers call, every provider is asked for an
 * instance, which the matching static method assigns straight to the fragment's package-visible
 * field.
 */
package rs.rowe.featuresessionparticipants.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class SessionCoachesFragment_MembersInjector implements MembersInjector<SessionCoachesFragment> {
  // Kept as providers so instances are requested only when a fragment is injected, and each
  // request follows the binding's own scope.
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public SessionCoachesFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionCoachesFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new SessionCoachesFragment_MembersInjector(navigationRouterProvider, clubPreferencesProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionCoachesFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // The annotation records which field is written. The method is static, so a caller can set just
  // this one field.
  @InjectedFieldSignature("rs.rowe.featuresessionparticipants.ui.SessionCoachesFragment.navigationRouter")
  public static void injectNavigationRouter(SessionCoachesFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  // clubPreferences supplies the club id used in the coach check on tap.
  @InjectedFieldSignature("rs.rowe.featuresessionparticipants.ui.SessionCoachesFragment.clubPreferences")
  public static void injectClubPreferences(SessionCoachesFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  // loginPreferences supplies the user id used in the same coach check.
  @InjectedFieldSignature("rs.rowe.featuresessionparticipants.ui.SessionCoachesFragment.loginPreferences")
  public static void injectLoginPreferences(SessionCoachesFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
