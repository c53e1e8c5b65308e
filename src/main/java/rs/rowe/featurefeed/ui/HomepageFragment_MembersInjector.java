/*
 * Fills the four injected fields of HomepageFragment from Dagger providers. The constructor, or
 * create, keeps one Provider per field. injectMembers calls get() once on each provider, in a
 * fixed order, and passes each value to the matching static method, which assigns the field
 * directly. The static methods can also be called one at a time, so the fields must be visible to
 * this package.
 */
package rs.rowe.featurefeed.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomepageFragment_MembersInjector implements MembersInjector<HomepageFragment> {
  // Providers are stored instead of values, so each injectMembers call asks every provider again.
  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public HomepageFragment_MembersInjector(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  // Static factory with the same effect as the constructor, typed as a MembersInjector.
  public static MembersInjector<HomepageFragment> create(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new HomepageFragment_MembersInjector(loggerProvider, clubPreferencesProvider, loginPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    // Order is logger, club preferences, login preferences, then navigation router. If a provider
    // throws, the fields before it are already set and the ones after it stay unset.
    injectLogger(instance, loggerProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // The annotation names the field this method writes; any earlier value is overwritten.
  @InjectedFieldSignature("rs.rowe.featurefeed.ui.HomepageFragment.logger")
  public static void injectLogger(HomepageFragment instance, IAnalyticsLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.HomepageFragment.clubPreferences")
  public static void injectClubPreferences(HomepageFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.HomepageFragment.loginPreferences")
  public static void injectLoginPreferences(HomepageFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.HomepageFragment.navigationRouter")
  public static void injectNavigationRouter(HomepageFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
