/*
 * Registers MoreModel with Hilt's view-model lookup through two Dagger modules. BindsModule puts
 * the instance into the view-model map, keyed by its fully qualified class name. KeyModule adds
 * the same name to the key set. Both strings must match the class name exactly for the lookup to
 * succeed.
 */
package rs.rowe.android.app.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreModel_HiltModules {
  private MoreModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.app.main.viewmodel.MoreModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.app.main.viewmodel.MoreModel";
    }
  }
}
