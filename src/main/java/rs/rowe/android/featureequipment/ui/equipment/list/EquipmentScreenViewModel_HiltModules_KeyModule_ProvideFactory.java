/*
 * Supplies the view model's key string from KeyModule.provide and checks that it is not null.
 * create returns one shared instance kept in a nested holder class, which the JVM initializes on
 * first access.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EquipmentScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
