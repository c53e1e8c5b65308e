/*
 * Registers CreateSessionWorkstructureViewModel with Hilt's view model lookup. BindsModule maps
 * the view model under its fully qualified class name. KeyModule contributes that same name to the
 * key set; a mismatch between the two strings would break lookup.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateSessionWorkstructureViewModel_HiltModules {
  private CreateSessionWorkstructureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The string key must equal the value returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionWorkstructureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateSessionWorkstructureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionWorkstructureViewModel";
    }
  }
}
