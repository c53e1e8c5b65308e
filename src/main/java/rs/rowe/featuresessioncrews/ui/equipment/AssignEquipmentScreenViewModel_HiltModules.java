/*
 * Registers AssignEquipmentScreenViewModel for Hilt's view-model lookup. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps that same string to the view
 * model as a ViewModel. Lookup matches on the exact string, so both copies must stay identical.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignEquipmentScreenViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignEquipmentScreenViewModel vm);
  }

  private AssignEquipmentScreenViewModel_HiltModules() {
  }
}
