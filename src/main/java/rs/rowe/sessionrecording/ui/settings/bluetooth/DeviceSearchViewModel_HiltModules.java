/*
 * Registers DeviceSearchViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule places the instance into the view model map, and KeyModule adds the same name
 * to the key set.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSearchViewModel_HiltModules {
  private DeviceSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This key string must match the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes only the name string, not an instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchViewModel";
    }
  }
}
