/*
 * Registers MonitoringViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map keyed by the class's fully qualified name, and KeyModule adds the same name to the key
 * set. The two string keys must stay identical for the map entry and the key set to refer to the
 * same view model.
 */
package rs.rowe.featuremonitoring.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonitoringViewModel_HiltModules {
  private MonitoringViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuremonitoring.ui.MonitoringViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MonitoringViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuremonitoring.ui.MonitoringViewModel";
    }
  }
}
