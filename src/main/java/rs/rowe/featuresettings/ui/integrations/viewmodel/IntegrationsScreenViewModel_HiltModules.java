/*
 * Registers IntegrationsScreenViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a map keyed by the fully qualified class name, and KeyModule adds the same name to
 * a key set. The two strings are identical, so a change to one must be made to the other.
 */
package rs.rowe.featuresettings.ui.integrations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntegrationsScreenViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private IntegrationsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.ui.integrations.viewmodel.IntegrationsScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IntegrationsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.ui.integrations.viewmodel.IntegrationsScreenViewModel";
    }
  }
}
