/*
 * Fills two fields of a RowFragment, navigationRouter and preferences, each from its own provider.
 * injectMembers resolves both providers once per call and writes them in a fixed order through the
 * static setters, which can also be called separately with ready values.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IDevicePreferencesProvider;

public final class RowFragment_MembersInjector implements MembersInjector<RowFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<IDevicePreferencesProvider> preferencesProvider;

  public RowFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider,
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RowFragment> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    return new RowFragment_MembersInjector(navigationRouterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RowFragment instance) {
    // The router is set before the preferences; if resolving the preferences provider throws, the
    // router has already been assigned.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectNavigationRouter(RowFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectPreferences(RowFragment instance,
      IDevicePreferencesProvider preferences) {
    // Direct field write; a null preferences value is stored as is.
    instance.preferences = preferences;
  }
}
