/*
 * Hilt modules that register BoatTypeViewModel for lookup by key. BindsModule adds the instance to
 * the ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to the key set. The two strings are kept identical so the key set and the map agree.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BoatTypeViewModel_HiltModules {
  private BoatTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.BoatTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BoatTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.BoatTypeViewModel";
    }
  }
}
