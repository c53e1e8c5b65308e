/*
 * Supplies KeyModule's class-name string as a Factory through a single shared instance.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryListScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the shared instance lazily the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(CategoryListScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryListScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
