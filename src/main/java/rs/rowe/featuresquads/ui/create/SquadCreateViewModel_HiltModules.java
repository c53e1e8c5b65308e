/*
 * Registers SquadCreateViewModel for Hilt's view model lookup. BindsModule puts the instance into
 * a map keyed by the class's full name, and KeyModule adds the same name to the key set, so both
 * strings must match for the model to be found.
 */
package rs.rowe.featuresquads.ui.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SquadCreateViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private SquadCreateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresquads.ui.create.SquadCreateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SquadCreateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresquads.ui.create.SquadCreateViewModel";
    }
  }
}
