/*
 * Registers ChooseDeviceViewModel with Hilt's ViewModel support in two parts. BindsModule puts the
 * view model into the HiltViewModelMap multibinding under its fully qualified class name, and
 * KeyModule adds the same string to the key set. Both strings must stay identical to each other.
 */
package rs.rowe.sessionrecording.ui.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseDeviceViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two modules and is never instantiated.
   */
  private ChooseDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.sessionrecording.ui.connect.ChooseDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.sessionrecording.ui.connect.ChooseDeviceViewModel";
    }
  }
}
