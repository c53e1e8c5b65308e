/*
 * Registers NewCrewViewModel with Hilt's view-model lookup. KeyModule contributes the class's
 * fully qualified name to the key set, and BindsModule maps that same string to the injected
 * instance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewCrewViewModel_HiltModules {
  private NewCrewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey in BindsModule, since lookups pair the two by this string.
      return "rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewCrewViewModel vm);
  }
}
