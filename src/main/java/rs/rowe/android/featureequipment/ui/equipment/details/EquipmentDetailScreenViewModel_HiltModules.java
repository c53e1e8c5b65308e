/*
 * Registers EquipmentDetailScreenViewModel with Hilt's view-model lookup in two parts. BindsModule
 * binds the class into the ViewModel map under its fully qualified name, and KeyModule adds that
 * same name to the key set. The two strings must match exactly, or a lookup by the class name will
 * not reach the binding.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EquipmentDetailScreenViewModel_HiltModules {
  private EquipmentDetailScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EquipmentDetailScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailScreenViewModel";
    }
  }
}
