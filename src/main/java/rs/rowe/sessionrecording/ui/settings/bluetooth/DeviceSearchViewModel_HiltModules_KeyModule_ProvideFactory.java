/*
 * Exposes KeyModule.provide as a stateless Factory that returns the view model key string, checked
 * to be non-null.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on first access to this holder, which happens through create, and
   * every call then shares it.
   */
  private static final class InstanceHolder {
    private static final DeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
