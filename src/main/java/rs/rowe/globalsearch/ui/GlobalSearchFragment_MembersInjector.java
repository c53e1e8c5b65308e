/*
 * Fills GlobalSearchFragment's three injected fields from providers. injectMembers asks each
 * provider for an instance in turn and assigns it straight into the fragment, which is why those
 * fields must stay non-private and this class must share the fragment's package. The static
 * per-field methods do the assignments and can also be called on their own; each is tagged with
 * the fully qualified field it writes.
 */
package rs.rowe.globalsearch.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalSearchFragment_MembersInjector implements MembersInjector<GlobalSearchFragment> {
  // One provider per injected field, kept for the life of this injector and queried on every
  // injectMembers call, so a provider that returns new objects gives each fragment its own.
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public GlobalSearchFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<GlobalSearchFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new GlobalSearchFragment_MembersInjector(navigationRouterProvider, loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(GlobalSearchFragment instance) {
    // Fields are set one by one; if a provider throws, the fields before it stay assigned and the
    // rest stay unset.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  @InjectedFieldSignature("rs.rowe.globalsearch.ui.GlobalSearchFragment.navigationRouter")
  public static void injectNavigationRouter(GlobalSearchFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("rs.rowe.globalsearch.ui.GlobalSearchFragment.loginPreferences")
  public static void injectLoginPreferences(GlobalSearchFragment instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  @InjectedFieldSignature("rs.rowe.globalsearch.ui.GlobalSearchFragment.clubPreferences")
  public static void injectClubPreferences(GlobalSearchFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
