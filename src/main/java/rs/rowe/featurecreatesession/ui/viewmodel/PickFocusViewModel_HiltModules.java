/*
 * Registers PickFocusViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap under its fully qualified class name,
 * and KeyModule adds that same name to the key set.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickFocusViewModel_HiltModules {
  private PickFocusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurecreatesession.ui.viewmodel.PickFocusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickFocusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the map entry and the key
      // set entry would not refer to the same view model.
      return "rs.rowe.featurecreatesession.ui.viewmodel.PickFocusViewModel";
    }
  }
}
