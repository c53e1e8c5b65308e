/*
 * Fills the injected fields of a SquadCommentsFragment from two providers, one for login
 * preferences and one for the navigation router. injectMembers asks each provider for a value and
 * writes it straight into the fragment's package-visible fields. The static inject methods set
 * each field on its own.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class SquadCommentsFragment_MembersInjector implements MembersInjector<SquadCommentsFragment> {
  private final Provider<ILoginPreferencesProvider> preferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public SquadCommentsFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SquadCommentsFragment> create(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SquadCommentsFragment_MembersInjector(preferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(SquadCommentsFragment instance) {
    // Values are fetched from the providers on every call, and both fields must be set before the
    // fragment's init uses them.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectPreferencesProvider(SquadCommentsFragment instance,
      ILoginPreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectNavigationRouter(SquadCommentsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
