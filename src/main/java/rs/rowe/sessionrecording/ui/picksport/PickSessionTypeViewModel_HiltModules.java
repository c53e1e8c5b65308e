/*
 * Registers PickSessionTypeViewModel with Hilt in two parts: BindsModule puts it into the
 * ViewModel map keyed by its class name, and KeyModule adds the same name to the key set.
 */
package rs.rowe.sessionrecording.ui.picksport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickSessionTypeViewModel_HiltModules {
  private PickSessionTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.sessionrecording.ui.picksport.PickSessionTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickSessionTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, as the set and the map are matched by
      // this string.
      return "rs.rowe.sessionrecording.ui.picksport.PickSessionTypeViewModel";
    }
  }
}
