/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. create returns
 * one shared instance held in the lazily loaded InstanceHolder. provide passes the module's result
 * through checkNotNullFromProvides, which rejects a null return.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
