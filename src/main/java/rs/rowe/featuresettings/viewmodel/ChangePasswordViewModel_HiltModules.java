/*
 * Makes ChangePasswordViewModel available to Hilt's view-model lookup. KeyModule contributes its
 * class name to the key set, and BindsModule enters the Dagger-built instance into the ViewModel
 * map under the same name.
 */
package rs.rowe.featuresettings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.viewmodel.ChangePasswordViewModel";
    }
  }

  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * This key has to match KeyModule.provide exactly, or a lookup by key finds no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.viewmodel.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }
}
