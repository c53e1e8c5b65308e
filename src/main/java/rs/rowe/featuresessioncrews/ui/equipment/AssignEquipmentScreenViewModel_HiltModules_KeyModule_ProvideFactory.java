/*
 * Supplies KeyModule's view-model key as a Dagger factory. create always returns the one instance
 * kept in a holder class that the JVM initialises on first use, and provide checks that the
 * module's string is non-null before returning it.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignEquipmentScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssignEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
