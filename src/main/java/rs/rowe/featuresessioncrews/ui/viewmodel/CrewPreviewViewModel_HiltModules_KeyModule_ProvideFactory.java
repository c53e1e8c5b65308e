/*
 * Hands the preview view model's key string from KeyModule to Dagger. get and the static provide
 * both return it after a not-null check, and create returns one shared instance held in a lazily
 * loaded holder class.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrewPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrewPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrewPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrewPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrewPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
