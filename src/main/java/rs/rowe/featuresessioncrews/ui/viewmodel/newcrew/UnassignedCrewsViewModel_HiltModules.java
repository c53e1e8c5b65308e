/*
 * Registers UnassignedCrewsViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into the ViewModel map under the class's fully qualified name, and KeyModule adds that
 * same name to the key set.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnassignedCrewsViewModel_HiltModules {
  private UnassignedCrewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.UnassignedCrewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnassignedCrewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule exactly, or the key and the map entry
      // no longer pair up.
      return "rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.UnassignedCrewsViewModel";
    }
  }
}
