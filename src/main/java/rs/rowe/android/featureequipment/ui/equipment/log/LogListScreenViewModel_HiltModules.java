/*
 * Registers LogListScreenViewModel with Hilt's view model support. BindsModule puts the class into
 * the view model map under its full class name, and KeyModule adds that same name to the key set.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LogListScreenViewModel.class
)
public final class LogListScreenViewModel_HiltModules {
  private LogListScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * This key and the string KeyModule returns must be identical, because the map entry is looked
     * up by that name.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.equipment.log.LogListScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogListScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.equipment.log.LogListScreenViewModel";
    }
  }
}
