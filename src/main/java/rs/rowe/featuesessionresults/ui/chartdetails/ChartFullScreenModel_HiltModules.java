/*
 * Registers ChartFullScreenModel with the view model map: one module adds its class-name key to a
 * key set, and the other binds the model to the ViewModel map under the same key.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChartFullScreenModel_HiltModules {
  private ChartFullScreenModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the fully qualified class name to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuesessionresults.ui.chartdetails.ChartFullScreenModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The string key must equal the name returned by KeyModule.provide for the key set and the map
     * entry to match.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuesessionresults.ui.chartdetails.ChartFullScreenModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChartFullScreenModel vm);
  }
}
