/*
 * Supplies KeyModule's class-name key as a Dagger Factory. A single shared instance lives in a
 * holder class, and provide() fails with a null-check error if KeyModule.provide ever returned
 * null.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateEquipmentScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create() first touches it, so the instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final CreateEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEquipmentScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
