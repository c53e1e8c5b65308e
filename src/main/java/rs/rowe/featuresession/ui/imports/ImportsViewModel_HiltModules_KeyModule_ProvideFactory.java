/*
 * Supplies ImportsViewModel's key-set string to Dagger by delegating to KeyModule.provide(),
 * wrapped in a null check.
 */
package rs.rowe.featuresession.ui.imports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds one shared instance lazily the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, and otherwise returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(ImportsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
