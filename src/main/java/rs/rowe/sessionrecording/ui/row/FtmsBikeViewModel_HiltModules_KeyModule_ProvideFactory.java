/*
 * Hands out the FtmsBikeViewModel key string; get() defers to provide(), which checks
 * KeyModule.provide() for null, and create() returns one shared instance.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FtmsBikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FtmsBikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Would throw NullPointerException on a null result; the literal returned by KeyModule is
    // never null.
    return Preconditions.checkNotNullFromProvides(FtmsBikeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FtmsBikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FtmsBikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
