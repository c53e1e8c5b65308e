/*
 * Registers CoachAthleteViewModel with Hilt's view model lookup in two halves. BindsModule, in the
 * view model component, puts the view model into a map keyed by its fully qualified class name.
 * KeyModule, in the activity-retained component, adds that same name to a key set.
 */
package rs.rowe.featureprofile.ui.coach;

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

public final class CoachAthleteViewModel_HiltModules {
  /**
   * The private constructor stops the grouping class from being instantiated from outside.
   */
  private CoachAthleteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featureprofile.ui.coach.CoachAthleteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CoachAthleteViewModel vm);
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
      // Must match the @StringKey above character for character, or the key set and the map will
      // not line up.
      return "rs.rowe.featureprofile.ui.coach.CoachAthleteViewModel";
    }
  }
}
