/*
 * Registers SessionModel with Hilt's view-model map. BindsModule puts the instance in the map
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package rs.rowe.featuresession.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionModel_HiltModules {
  private SessionModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresession.ui.SessionModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SessionModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This string equals the StringKey used in BindsModule; changing one without the other
      // leaves the key set and the map out of step.
      return "rs.rowe.featuresession.ui.SessionModel";
    }
  }
}
