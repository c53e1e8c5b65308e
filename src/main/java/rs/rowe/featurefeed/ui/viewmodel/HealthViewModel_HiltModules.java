/*
 * Registers HealthViewModel with Hilt's view-model support through two Dagger modules. BindsModule
 * enters the instance into a map keyed by its fully qualified class name. KeyModule adds that same
 * name to the key set.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two modules only.
   */
  private HealthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurefeed.ui.viewmodel.HealthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HealthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule so that the key and the map entry match.
      return "rs.rowe.featurefeed.ui.viewmodel.HealthViewModel";
    }
  }
}
