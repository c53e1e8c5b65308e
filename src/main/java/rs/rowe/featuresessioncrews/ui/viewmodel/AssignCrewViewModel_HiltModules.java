/*
 * Registers AssignCrewViewModel for Hilt's view model lookup. BindsModule, in the view model
 * component, puts the instance into the ViewModel map under the class's fully qualified name.
 * KeyModule, in the activity-retained component, adds that same name to the key set.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignCrewViewModel_HiltModules {
  private AssignCrewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessioncrews.ui.viewmodel.AssignCrewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignCrewViewModel vm);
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
      // The returned name must equal the map key above.
      return "rs.rowe.featuresessioncrews.ui.viewmodel.AssignCrewViewModel";
    }
  }
}
