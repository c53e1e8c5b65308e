/*
 * Provides the FilePreviewViewModel key for Dagger. get() forwards to the static provide(), which
 * returns KeyModule.provide() after a not-null check. create() always returns the one instance
 * kept in InstanceHolder.
 */
package rs.rowe.featurefilepreview.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilePreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
