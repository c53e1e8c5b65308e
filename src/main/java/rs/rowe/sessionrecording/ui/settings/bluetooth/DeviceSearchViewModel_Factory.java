/*
 * Builds DeviceSearchViewModel instances from a RecentDevicesInteractor and an
 * IDevicePreferencesProvider. create only stores the two providers. get resolves both providers
 * and hands the values to newInstance, which is the one place the constructor is called here.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IDevicePreferencesProvider;
import rs.rowe.sessionrecording.domain.recent.RecentDevicesInteractor;

public final class DeviceSearchViewModel_Factory implements Factory<DeviceSearchViewModel> {
  private final Provider<RecentDevicesInteractor> interactorProvider;

  private final Provider<IDevicePreferencesProvider> devicePreferencesProvider;

  public DeviceSearchViewModel_Factory(Provider<RecentDevicesInteractor> interactorProvider,
      Provider<IDevicePreferencesProvider> devicePreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.devicePreferencesProvider = devicePreferencesProvider;
  }

  @Override
  public DeviceSearchViewModel get() {
    // Both providers are resolved again on every call, so this factory caches no view model.
    return newInstance(interactorProvider.get(), devicePreferencesProvider.get());
  }

  public static DeviceSearchViewModel_Factory create(
      Provider<RecentDevicesInteractor> interactorProvider,
      Provider<IDevicePreferencesProvider> devicePreferencesProvider) {
    return new DeviceSearchViewModel_Factory(interactorProvider, devicePreferencesProvider);
  }

  /**
   * Arguments are passed in constructor order: interactor first, then device preferences.
   */
  public static DeviceSearchViewModel newInstance(RecentDevicesInteractor interactor,
      IDevicePreferencesProvider devicePreferences) {
    return new DeviceSearchViewModel(interactor, devicePreferences);
  }
}
