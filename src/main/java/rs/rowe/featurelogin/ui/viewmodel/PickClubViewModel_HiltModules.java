/*
 * Registers PickClubViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickClubViewModel_HiltModules {
  private PickClubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurelogin.ui.viewmodel.PickClubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickClubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the string key on BindsModule and the class's full name, or the view model
      // cannot be found.
      return "rs.rowe.featurelogin.ui.viewmodel.PickClubViewModel";
    }
  }
}
