/*
 * Registers TrainingProfileViewModel with Hilt's view model lookup. BindsModule puts the class
 * into the map keyed by its fully qualified name, and KeyModule adds that same name to the key
 * set. The two strings must stay identical and equal to the class's full name for Hilt to resolve
 * it.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrainingProfileViewModel_HiltModules {
  private TrainingProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featureprofile.ui.trainingprogram.TrainingProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrainingProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featureprofile.ui.trainingprogram.TrainingProfileViewModel";
    }
  }
}
