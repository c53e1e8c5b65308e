/*
 * Dagger-generated injector for AccountSettingsFragment's injected field. It holds a provider for
 * the navigation router, and each injectMembers call asks the provider for a router and writes it
 * into the fragment's navigationRouter field. The static create method and the static setter let
 * other generated code build the injector or set the field without an instance.
 */
package rs.rowe.android.app.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  // Queried once per injection, so the provider's scope decides whether fragments share one
  // router.
  private final Provider<INavigationRouter> navigationRouterProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AccountSettingsFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Assigns the field directly, which is why the fragment's field has package visibility.
  @InjectedFieldSignature("rs.rowe.android.app.main.AccountSettingsFragment.navigationRouter")
  public static void injectNavigationRouter(AccountSettingsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
