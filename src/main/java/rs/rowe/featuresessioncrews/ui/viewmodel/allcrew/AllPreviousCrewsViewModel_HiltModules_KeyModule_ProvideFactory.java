/*
 * Supplies the key string for AllPreviousCrewsViewModel. create returns one shared factory, and
 * get reads KeyModule.provide through checkNotNullFromProvides, so a null key fails immediately
 * instead of entering the key set.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPreviousCrewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllPreviousCrewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllPreviousCrewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllPreviousCrewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPreviousCrewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
