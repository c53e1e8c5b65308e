/*
 * Supplies the key string for AllCrewsMenuViewModel through the injection framework. create
 * returns one shared factory, and get reads KeyModule.provide through checkNotNullFromProvides, so
 * a null key fails at once instead of entering the key set.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCrewsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllCrewsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllCrewsMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllCrewsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCrewsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
