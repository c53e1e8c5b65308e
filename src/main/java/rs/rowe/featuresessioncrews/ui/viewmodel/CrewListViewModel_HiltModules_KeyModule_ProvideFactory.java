/*
 * Hands the view-model key string from KeyModule to Dagger. get and the static provide both return
 * it after a not-null check, and create returns one shared instance held in a lazily loaded holder
 * class.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrewListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrewListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrewListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrewListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrewListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
