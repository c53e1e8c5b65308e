/*
 * Fills three fields of a DeviceSearchFragment from providers: an analytics logger and two
 * device-preference objects. create wraps the providers without resolving them, and injectMembers
 * resolves each provider once per call and passes the value to a static setter.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IDevicePreferencesProvider;

public final class DeviceSearchFragment_MembersInjector implements MembersInjector<DeviceSearchFragment> {
  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<IDevicePreferencesProvider> devicePreferencesProvider;

  /**
   * Has the same type as devicePreferencesProvider but is a separate provider. Whether both fields
   * receive one shared instance depends on how that binding is scoped.
   */
  private final Provider<IDevicePreferencesProvider> preferencesProvider;

  public DeviceSearchFragment_MembersInjector(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IDevicePreferencesProvider> devicePreferencesProvider,
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.devicePreferencesProvider = devicePreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DeviceSearchFragment> create(
      Provider<IAnalyticsLogger> loggerProvider,
      Provider<IDevicePreferencesProvider> devicePreferencesProvider,
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    return new DeviceSearchFragment_MembersInjector(loggerProvider, devicePreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DeviceSearchFragment instance) {
    // Each injection calls get on every provider once, in this order: logger,
    // devicePreferencesProvider, then preferences.
    injectLogger(instance, loggerProvider.get());
    injectDevicePreferencesProvider(instance, devicePreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectLogger(DeviceSearchFragment instance, IAnalyticsLogger logger) {
    // The setters write the fragment's fields directly, so those fields must be visible within
    // this package.
    instance.logger = logger;
  }

  public static void injectDevicePreferencesProvider(DeviceSearchFragment instance,
      IDevicePreferencesProvider devicePreferencesProvider) {
    instance.devicePreferencesProvider = devicePreferencesProvider;
  }

  public static void injectPreferences(DeviceSearchFragment instance,
      IDevicePreferencesProvider preferences) {
    instance.preferences = preferences;
  }
}
