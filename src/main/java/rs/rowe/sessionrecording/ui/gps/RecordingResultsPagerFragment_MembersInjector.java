/*
 * Fills the devicePreferences and navigationRouter fields of a RecordingResultsPagerFragment from
 * two providers stored at construction. injectMembers resolves and assigns the device preferences
 * first, then resolves and assigns the router. The static setters let either field be assigned
 * directly with a ready value. create and the constructor build the same injector.
 */
package rs.rowe.sessionrecording.ui.gps;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IDevicePreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordingResultsPagerFragment_MembersInjector implements MembersInjector<RecordingResultsPagerFragment> {
  private final Provider<IDevicePreferencesProvider> devicePreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public RecordingResultsPagerFragment_MembersInjector(
      Provider<IDevicePreferencesProvider> devicePreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.devicePreferencesProvider = devicePreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<RecordingResultsPagerFragment> create(
      Provider<IDevicePreferencesProvider> devicePreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new RecordingResultsPagerFragment_MembersInjector(devicePreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(RecordingResultsPagerFragment instance) {
    // Each provider is asked on every call. If the first provider throws, the router is never
    // assigned.
    injectDevicePreferences(instance, devicePreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectDevicePreferences(RecordingResultsPagerFragment instance,
      IDevicePreferencesProvider devicePreferences) {
    // This is a direct field write from the same package, so the fragment's devicePreferences
    // field must not be private; repeated calls overwrite it.
    instance.devicePreferences = devicePreferences;
  }

  public static void injectNavigationRouter(RecordingResultsPagerFragment instance,
      INavigationRouter navigationRouter) {
    // The same rule applies here: navigationRouter is written directly and must stay visible
    // within the package.
    instance.navigationRouter = navigationRouter;
  }
}
