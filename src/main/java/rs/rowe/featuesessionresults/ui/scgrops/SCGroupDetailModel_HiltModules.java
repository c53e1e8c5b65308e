/*
 * Registers SCGroupDetailModel with Hilt's view model support in the activity-retained component.
 * KeyModule adds the class name to the set of known view model keys, and BindsModule maps that
 * same string to the instance as a ViewModel. The two strings must match exactly for a lookup by
 * class name to find this binding.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SCGroupDetailModel_HiltModules {
  private SCGroupDetailModel_HiltModules() {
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
      return "rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailModel";
    }

  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SCGroupDetailModel vm);

  }
}
