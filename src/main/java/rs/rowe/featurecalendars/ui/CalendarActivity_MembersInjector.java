/*
 * Dagger MembersInjector for CalendarActivity's three @Inject fields. The constructor and create
 * store one Provider per field. injectMembers then asks each provider for a value and assigns it
 * through a static helper that writes the field directly. That direct write works only because the
 * fields are package-visible in the same package. The static helpers can also be called on their
 * own with an explicit value, bypassing the providers.
 */
package rs.rowe.featurecalendars.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public CalendarActivity_MembersInjector(Provider<IAnalyticsLogger> loggerProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<CalendarActivity> create(Provider<IAnalyticsLogger> loggerProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new CalendarActivity_MembersInjector(loggerProvider, navigationRouterProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectLogger(CalendarActivity instance, IAnalyticsLogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigationRouter(CalendarActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectLoginPreferences(CalendarActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
