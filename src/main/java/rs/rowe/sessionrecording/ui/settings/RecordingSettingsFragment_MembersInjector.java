/*
 * Fills three fields of RecordingSettingsFragment for Dagger: the recording settings preferences,
 * the device preferences and a navigation router. The constructor and create store one provider
 * per dependency. injectMembers then pulls a value from each provider and hands it to the matching
 * static setter, which assigns the field directly. The static setters can also be called on their
 * own to set a single field.
 */
package rs.rowe.sessionrecording.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IDevicePreferencesProvider;
import rs.rowe.core.utils.IRecordingSettingsPreferences;

public final class RecordingSettingsFragment_MembersInjector implements MembersInjector<RecordingSettingsFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves its dependencies
   * afresh.
   */
  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  private final Provider<IDevicePreferencesProvider> devicePreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public RecordingSettingsFragment_MembersInjector(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider,
      Provider<IDevicePreferencesProvider> devicePreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
    this.devicePreferencesProvider = devicePreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<RecordingSettingsFragment> create(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider,
      Provider<IDevicePreferencesProvider> devicePreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new RecordingSettingsFragment_MembersInjector(recordingSettingsPreferencesProvider, devicePreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(RecordingSettingsFragment instance) {
    // The fields are written in this order, so if a provider throws, the fields after it stay
    // unset.
    injectRecordingSettingsPreferences(instance, recordingSettingsPreferencesProvider.get());
    injectDevicePreferencesProvider(instance, devicePreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectRecordingSettingsPreferences(RecordingSettingsFragment instance,
      IRecordingSettingsPreferences recordingSettingsPreferences) {
    // Direct assignment needs the fragment's fields to be non-private and visible from this
    // package. Any earlier value is replaced.
    instance.recordingSettingsPreferences = recordingSettingsPreferences;
  }

  public static void injectDevicePreferencesProvider(RecordingSettingsFragment instance,
      IDevicePreferencesProvider devicePreferencesProvider) {
    instance.devicePreferencesProvider = devicePreferencesProvider;
  }

  public static void injectNavigationRouter(RecordingSettingsFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
