/*
 * Dagger factory for the KeyModule key string. provide() forwards to KeyModule.provide() and fails
 * through checkNotNullFromProvides if that returns null, and get() delegates to it. The factory
 * holds no state, so create() returns one shared instance that InstanceHolder builds lazily on
 * first access.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUnasignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllUnasignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllUnasignedCrewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllUnasignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllUnasignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
