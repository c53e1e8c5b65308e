/*
 * Registers GlobalSearchViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the instance into the ViewModel map of ViewModelComponent, and KeyModule adds the same name to
 * the key set of ActivityRetainedComponent. Both string literals must match the class name
 * exactly, so renaming or moving the class needs both updated.
 */
package rs.rowe.globalsearch.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalSearchViewModel_HiltModules {
  /**
   * Only groups the two modules, so it is never instantiated.
   */
  private GlobalSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.globalsearch.ui.viewmodel.GlobalSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GlobalSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.globalsearch.ui.viewmodel.GlobalSearchViewModel";
    }
  }
}
