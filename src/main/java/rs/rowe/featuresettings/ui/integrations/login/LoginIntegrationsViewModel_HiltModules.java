/*
 * Registers LoginIntegrationsViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the instance into the map marked HiltViewModelMap, and KeyModule
 * adds the same name to the key set; both strings are the class's full name and must stay equal.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginIntegrationsViewModel_HiltModules {
  private LoginIntegrationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginIntegrationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsViewModel";
    }
  }
}
