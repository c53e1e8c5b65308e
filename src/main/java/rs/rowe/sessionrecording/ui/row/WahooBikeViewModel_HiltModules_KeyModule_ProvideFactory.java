/*
 * Supplies the view model key string to Dagger by delegating to KeyModule.provide and rejecting a
 * null result. The create method always returns the one shared factory held in InstanceHolder.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WahooBikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WahooBikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WahooBikeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this nested class is first loaded, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final WahooBikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WahooBikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
