/*
 * Exposes the ChooseDeviceViewModel key string from KeyModule.provide as a Factory, through one
 * shared instance. provide rejects a null result with checkNotNullFromProvides, and get only
 * delegates to provide.
 */
package rs.rowe.sessionrecording.ui.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseDeviceViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates INSTANCE only when create is first called, and Java class initialization
  // guarantees that happens once.
  private static final class InstanceHolder {
    private static final ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
