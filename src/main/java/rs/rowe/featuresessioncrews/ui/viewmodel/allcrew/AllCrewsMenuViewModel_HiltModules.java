/*
 * Registers AllCrewsMenuViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map under its fully qualified class name, and KeyModule adds that same name to the key
 * set. The two strings have to stay identical so that the map entry and the key agree.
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

public final class AllCrewsMenuViewModel_HiltModules {
  private AllCrewsMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllCrewsMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllCrewsMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllCrewsMenuViewModel";
    }
  }
}
