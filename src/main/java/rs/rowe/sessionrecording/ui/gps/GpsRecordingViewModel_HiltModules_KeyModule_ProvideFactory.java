/*
 * Exposes the GpsRecordingViewModel key string from KeyModule.provide as a Factory, through one
 * shared instance. provide rejects a null result with checkNotNullFromProvides, and get only
 * delegates to provide.
 */
package rs.rowe.sessionrecording.ui.gps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GpsRecordingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GpsRecordingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GpsRecordingViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates INSTANCE only when create is first called, and Java class initialization
  // makes that happen exactly once.
  private static final class InstanceHolder {
    private static final GpsRecordingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GpsRecordingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
