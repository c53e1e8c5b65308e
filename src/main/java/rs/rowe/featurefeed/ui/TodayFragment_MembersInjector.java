/*
 * Fills the three injected fields of TodayFragment from Dagger providers. injectMembers calls
 * get() once on each provider and passes each value to the matching static method, which assigns
 * the field directly. The static methods can also be used on their own, which needs the fields to
 * be visible to this package.
 */
package rs.rowe.featurefeed.ui;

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
    "KotlinInternalInJava"
})
public final class TodayFragment_MembersInjector implements MembersInjector<TodayFragment> {
  // Providers are stored instead of their values, so each injectMembers call asks every provider
  // again.
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public TodayFragment_MembersInjector(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  // Static factory with the same effect as the constructor, typed as a MembersInjector.
  public static MembersInjector<TodayFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new TodayFragment_MembersInjector(clubPreferencesProvider, loginPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(TodayFragment instance) {
    // Order is club preferences, login preferences, then navigation router. A provider that throws
    // leaves the fields after it unset.
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.TodayFragment.clubPreferences")
  public static void injectClubPreferences(TodayFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.TodayFragment.loginPreferences")
  public static void injectLoginPreferences(TodayFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  // The annotation names the field written here; any earlier value is overwritten.
  @InjectedFieldSignature("rs.rowe.featurefeed.ui.TodayFragment.navigationRouter")
  public static void injectNavigationRouter(TodayFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
