/*
 * Dagger factory for KeyModule.provide that returns the view-model key string and fails if provide
 * yields null. The static create method hands out one shared instance held in a nested holder
 * class.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EquipmentDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EquipmentDetailScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only on the first call to create, which makes INSTANCE a lazily
   * built singleton under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final EquipmentDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquipmentDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
