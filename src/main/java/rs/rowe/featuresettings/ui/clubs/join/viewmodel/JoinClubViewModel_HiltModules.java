/*
 * Registers JoinClubViewModel with Hilt's view-model map. BindsModule puts the instance into the
 * map as a ViewModel, under the class's full name as key. KeyModule adds that same name to the key
 * set, so both bindings use one identical key.
 */
package rs.rowe.featuresettings.ui.clubs.join.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinClubViewModel_HiltModules {
  private JoinClubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.clubs.join.viewmodel.JoinClubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(JoinClubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.ui.clubs.join.viewmodel.JoinClubViewModel";
    }
  }
}
