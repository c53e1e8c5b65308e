/*
 * Registers CreateEquipmentScreenViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a key set. The two strings must match exactly for the view model to be found.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateEquipmentScreenViewModel_HiltModules {
  private CreateEquipmentScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateEquipmentScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentScreenViewModel";
    }
  }
}
