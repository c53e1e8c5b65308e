/*
 * Registers ThirdPartyCreateCrewViewModel with Hilt's view model lookup: BindsModule adds it to
 * the ViewModel map under its fully qualified class name, and KeyModule adds the same name to the
 * key set.
 */
package rs.rowe.featurefeed.ui.thirdparty.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThirdPartyCreateCrewViewModel_HiltModules {
  private ThirdPartyCreateCrewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurefeed.ui.thirdparty.viewmodel.ThirdPartyCreateCrewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ThirdPartyCreateCrewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set entry and the map binding
      // name different classes.
      return "rs.rowe.featurefeed.ui.thirdparty.viewmodel.ThirdPartyCreateCrewViewModel";
    }
  }
}
