/*
 * Fills the fragment's two @Inject fields from Dagger providers. injectMembers takes one value
 * from each provider per call and passes it to a static setter that assigns the field directly.
 * For that reason the fields must stay visible within the package.
 */
package rs.rowe.featuresessioncrews.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionCrewsFragment_MembersInjector implements MembersInjector<SessionCrewsFragment> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public SessionCrewsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  // Equivalent to calling the constructor with the same two providers.
  public static MembersInjector<SessionCrewsFragment> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SessionCrewsFragment_MembersInjector(loginPreferencesProvider, navigationRouterProvider);
  }

  // Sets loginPreferences before navigationRouter. Every call asks the providers again, so whether
  // instances are reused depends on how the providers are scoped.
  @Override
  public void injectMembers(SessionCrewsFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Static, so one field can be set without building the whole injector; the annotation records
  // which field it fills.
  @InjectedFieldSignature("rs.rowe.featuresessioncrews.ui.SessionCrewsFragment.loginPreferences")
  public static void injectLoginPreferences(SessionCrewsFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featuresessioncrews.ui.SessionCrewsFragment.navigationRouter")
  public static void injectNavigationRouter(SessionCrewsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
