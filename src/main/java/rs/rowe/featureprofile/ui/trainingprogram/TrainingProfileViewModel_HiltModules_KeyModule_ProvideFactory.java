/*
 * Supplies the view model key string for the key set by delegating to KeyModule.provide, and fails
 * with a null-check error if that returns null. create returns one shared instance, built on first
 * use through InstanceHolder, because the factory holds no state.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainingProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrainingProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrainingProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrainingProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
