/*
 * Registers WahooBikeViewModel with Hilt's view model map through two Dagger modules. BindsModule
 * adds the instance under its fully qualified class name as the map key, and KeyModule adds that
 * same name to the key set.
 */
package rs.rowe.sessionrecording.ui.row;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WahooBikeViewModel_HiltModules {
  private WahooBikeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.sessionrecording.ui.row.WahooBikeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WahooBikeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key set and the map
      // entry will not line up.
      return "rs.rowe.sessionrecording.ui.row.WahooBikeViewModel";
    }
  }
}
