/*
 * Registers CrewPreviewViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into the ViewModel map under its fully qualified class name, and KeyModule adds the same string
 * to the key set. Both strings must match each other and the class name for the lookup to find it.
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

public final class CrewPreviewViewModel_HiltModules {
  private CrewPreviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.CrewPreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CrewPreviewViewModel vm);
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

      return "rs.rowe.featuresessioncrews.ui.viewmodel.CrewPreviewViewModel";
    }
  }
}
