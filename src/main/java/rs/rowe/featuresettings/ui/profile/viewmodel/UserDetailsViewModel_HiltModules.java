/*
 * Registers UserDetailsViewModel with Hilt's view-model lookup. KeyModule adds its fully qualified
 * class name to the key set, and BindsModule maps that same string to the instance Dagger builds
 * for UserDetailsViewModel.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDetailsViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.ui.profile.viewmodel.UserDetailsViewModel";
    }
  }

  private UserDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Must stay identical to the string in KeyModule.provide so the key set and the map agree.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.profile.viewmodel.UserDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserDetailsViewModel vm);
  }
}
