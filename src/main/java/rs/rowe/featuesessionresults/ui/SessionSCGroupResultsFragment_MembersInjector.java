/*
 * Fills SessionSCGroupResultsFragment's two injected fields, navigationRouter and
 * loginPreferences. The injector keeps one Provider per field. Each injectMembers call asks each
 * provider for a value and assigns it straight to the matching package-visible field.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionSCGroupResultsFragment_MembersInjector implements MembersInjector<SessionSCGroupResultsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SessionSCGroupResultsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionSCGroupResultsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SessionSCGroupResultsFragment_MembersInjector(navigationRouterProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionSCGroupResultsFragment instance) {
    // The two fields are independent, so the order of these assignments has no effect; each
    // provider is asked once per injection.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // Static so the router can be set without an injector instance; the annotation names the field
  // this method fills.
  @InjectedFieldSignature("rs.rowe.featuesessionresults.ui.SessionSCGroupResultsFragment.navigationRouter")
  public static void injectNavigationRouter(SessionSCGroupResultsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  // Assigns the concrete LoginPreferences type, not an interface, so the binding must supply that
  // exact class.
  @InjectedFieldSignature("rs.rowe.featuesessionresults.ui.SessionSCGroupResultsFragment.loginPreferences")
  public static void injectLoginPreferences(SessionSCGroupResultsFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
