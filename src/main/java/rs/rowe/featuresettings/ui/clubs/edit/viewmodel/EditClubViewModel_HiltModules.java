/*
 * Registers EditClubViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds the same name to a key set, so
 * the two strings must match.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditClubViewModel_HiltModules {
  private EditClubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditClubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds; the generated factory rejects a null.
      return "rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel";
    }
  }
}
