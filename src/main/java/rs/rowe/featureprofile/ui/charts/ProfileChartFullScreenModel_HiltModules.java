/*
 * Registers ProfileChartFullScreenModel with Hilt's view-model lookup. BindsModule puts the model
 * into a map keyed by its class name, and KeyModule adds the same name to the set of known
 * view-model keys. The two strings must match for the model to resolve.
 */
package rs.rowe.featureprofile.ui.charts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileChartFullScreenModel_HiltModules {
  private ProfileChartFullScreenModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featureprofile.ui.charts.ProfileChartFullScreenModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileChartFullScreenModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returned into the key set; if this string differs from the StringKey above, the bound
      // model cannot be matched.
      return "rs.rowe.featureprofile.ui.charts.ProfileChartFullScreenModel";
    }
  }
}
