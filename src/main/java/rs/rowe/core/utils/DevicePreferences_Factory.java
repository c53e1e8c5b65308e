/*
 * Dagger factory for DevicePreferences: get() asks the Context provider for a value on every call
 * and builds a new instance each time, while newInstance builds one from a Context directly.
 */
package rs.rowe.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePreferences_Factory implements Factory<DevicePreferences> {
  private final Provider<Context> contextProvider;

  public DevicePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DevicePreferences_Factory create(Provider<Context> contextProvider) {
    return new DevicePreferences_Factory(contextProvider);
  }

  public static DevicePreferences newInstance(Context context) {
    return new DevicePreferences(context);
  }
}
