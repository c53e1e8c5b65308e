/*
 * Supplies the string key that FileProcessViewModel_HiltModules.KeyModule contributes to the Hilt
 * view-model key set. The value passes through a not-null check before it is returned.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileProcessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created when the holder class is first loaded, which happens on the
   * first call to create().
   */
  private static final class InstanceHolder {
    private static final FileProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileProcessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
