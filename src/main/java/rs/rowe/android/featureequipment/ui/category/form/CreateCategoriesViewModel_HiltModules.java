/*
 * Registers CreateCategoriesViewModel with Hilt's view-model lookup. BindsModule binds the class
 * into a map of ViewModel entries keyed by its fully qualified name, and KeyModule adds that same
 * name to the key set. Both modules use the identical class-name string, so renaming or moving the
 * class means updating both strings.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCategoriesViewModel_HiltModules {
  private CreateCategoriesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.category.form.CreateCategoriesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateCategoriesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.category.form.CreateCategoriesViewModel";
    }
  }
}
