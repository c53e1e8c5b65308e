/*
 * Dagger factory that supplies PickExerciseViewModel's key string from KeyModule.provide and
 * rejects a null result. A single shared instance is created lazily through the holder class.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickExerciseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide throws here, before it can reach the key set.
    return Preconditions.checkNotNullFromProvides(PickExerciseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickExerciseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickExerciseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
