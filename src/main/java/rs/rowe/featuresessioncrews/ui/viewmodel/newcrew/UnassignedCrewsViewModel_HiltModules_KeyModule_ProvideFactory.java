/*
 * Supplies the UnassignedCrewsViewModel key string through Dagger's Factory interface. Both get
 * and the static provide defer to KeyModule.provide, and create always returns one shared
 * instance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnassignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnassignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(UnassignedCrewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnassignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnassignedCrewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
