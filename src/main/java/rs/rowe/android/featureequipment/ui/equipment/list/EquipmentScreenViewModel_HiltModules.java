/*
 * Registers EquipmentScreenViewModel for lookup by view-model providers. BindsModule puts the
 * instance into the view-model map under the class's fully qualified name, and KeyModule adds the
 * same name to the key set. The two strings must match, so renaming or moving the class means
 * changing both.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EquipmentScreenViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.equipment.list.EquipmentScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EquipmentScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.equipment.list.EquipmentScreenViewModel";
    }
  }

  private EquipmentScreenViewModel_HiltModules() {
  }
}
