/*
 * Supplies the view model's key string through a single shared factory instance; every call
 * returns the KeyModule value after a non-null check.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the one instance when create() is first called.
   */
  private static final class InstanceHolder {
    private static final PickCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
