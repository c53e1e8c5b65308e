/*
 * Dagger-generated injector for MainActivity's four injected fields: analytics logger, club
 * preferences, login preferences and navigation router. It holds a provider for each one.
 * injectMembers asks each provider once and writes the result into the activity field through a
 * static setter. Hilt_MainActivity runs this through the generated component when a context
 * becomes available, so the fields are filled before MainActivity.onCreate reads them. The static
 * create method and setters let other generated code use them without an instance.
 */
package rs.rowe.android.app.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.LoginPreferences;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // One provider per injected field. Each is asked once per injectMembers call.
  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  // Takes the providers in the same order as create and stores them unchanged.
  public MainActivity_MembersInjector(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new MainActivity_MembersInjector(loggerProvider, clubPreferencesProvider, loginPreferencesProvider, navigationRouterProvider);
  }

  // The four assignments do not depend on each other, so their order has no effect on the result.
  @Override
  public void injectMembers(MainActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Each setter writes the activity's field directly, so those fields need package visibility.
  @InjectedFieldSignature("rs.rowe.android.app.main.MainActivity.logger")
  public static void injectLogger(MainActivity instance, IAnalyticsLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("rs.rowe.android.app.main.MainActivity.clubPreferences")
  public static void injectClubPreferences(MainActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.android.app.main.MainActivity.loginPreferences")
  public static void injectLoginPreferences(MainActivity instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  @InjectedFieldSignature("rs.rowe.android.app.main.MainActivity.navigationRouter")
  public static void injectNavigationRouter(MainActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
