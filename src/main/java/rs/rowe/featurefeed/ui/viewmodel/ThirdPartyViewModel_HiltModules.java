/*
 * Registers ThirdPartyViewModel with Hilt through two modules. BindsModule binds the instance into
 * the view-model map under its fully qualified class name. KeyModule contributes that same name to
 * the key set.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThirdPartyViewModel_HiltModules {
  private ThirdPartyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurefeed.ui.viewmodel.ThirdPartyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ThirdPartyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay equal to the @StringKey in BindsModule so the key set and the map line up.
      return "rs.rowe.featurefeed.ui.viewmodel.ThirdPartyViewModel";
    }
  }
}
