/*
 * Registers AuthorizationViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts
 * the instance into a map keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a key set. Both strings must match the class name exactly, or lookup by class fails.
 */
package rs.rowe.core.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorizationViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private AuthorizationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.core.ui.AuthorizationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.core.ui.AuthorizationViewModel";
    }
  }
}
