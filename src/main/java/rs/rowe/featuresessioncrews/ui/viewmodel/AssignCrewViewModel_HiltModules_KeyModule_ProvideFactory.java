/*
 * Supplies KeyModule's key string as a Factory. get and provide both call KeyModule.provide, and
 * create always returns one shared, stateless instance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignCrewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignCrewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(AssignCrewViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the shared instance is created when create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final AssignCrewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignCrewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
