/*
 * Registers CrewListViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same string to
 * the key set. Both strings must match each other and the class name, or the lookup cannot find
 * it.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrewListViewModel_HiltModules {
  private CrewListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.CrewListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CrewListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {

      return "rs.rowe.featuresessioncrews.ui.viewmodel.CrewListViewModel";
    }
  }
}
