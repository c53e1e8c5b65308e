/*
 * Registers RowingDetailViewModel with Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a key
 * set.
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

public final class RowingDetailViewModel_HiltModules {
  private RowingDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * This key must match the string in KeyModule.provide exactly, and both must change if the
     * class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.profile.viewmodel.RowingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RowingDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.ui.profile.viewmodel.RowingDetailViewModel";
    }
  }
}
