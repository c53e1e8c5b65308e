/*
 * Registers ClubMenuViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same name to the view model instance.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClubMenuViewModel_HiltModules {
  private ClubMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.ui.clubs.edit.viewmodel.ClubMenuViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.clubs.edit.viewmodel.ClubMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClubMenuViewModel vm);
  }
}
