/*
 * Hilt modules that register FavoriteCrewsViewModel for lookup by key. BindsModule binds the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set. The two strings are kept identical so the map and the key set agree.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteCrewsViewModel_HiltModules {
  private FavoriteCrewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.FavoriteCrewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteCrewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.FavoriteCrewsViewModel";
    }
  }
}
