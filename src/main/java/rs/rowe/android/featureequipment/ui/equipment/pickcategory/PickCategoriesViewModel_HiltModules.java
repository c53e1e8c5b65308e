/*
 * Registers PickCategoriesViewModel with Hilt's view-model map under its fully qualified class
 * name, and adds the same name to the key set that the map lookup uses.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickCategoriesViewModel_HiltModules {
  private PickCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This map key must match the string returned by KeyModule.provide, or the view model cannot
     * be found by its key.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.equipment.pickcategory.PickCategoriesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickCategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.equipment.pickcategory.PickCategoriesViewModel";
    }
  }
}
