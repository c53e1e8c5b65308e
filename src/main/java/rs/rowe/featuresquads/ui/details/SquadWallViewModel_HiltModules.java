/*
 * Registers SquadWallViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModelComponent map under the class's full name. KeyModule adds the same name to a key set in
 * ActivityRetainedComponent.
 */
package rs.rowe.featuresquads.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SquadWallViewModel_HiltModules {
  private SquadWallViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresquads.ui.details.SquadWallViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SquadWallViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresquads.ui.details.SquadWallViewModel";
    }
  }
}
