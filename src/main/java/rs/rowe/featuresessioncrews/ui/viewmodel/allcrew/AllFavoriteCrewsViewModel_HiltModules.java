/*
 * Registers AllFavoriteCrewsViewModel with Hilt's view-model lookup. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds that same name to the key set.
 * Both strings must match exactly so the map entry and the key agree.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllFavoriteCrewsViewModel_HiltModules {
  private AllFavoriteCrewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllFavoriteCrewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllFavoriteCrewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllFavoriteCrewsViewModel";
    }
  }
}
