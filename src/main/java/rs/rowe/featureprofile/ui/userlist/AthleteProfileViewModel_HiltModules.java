/*
 * Registers AthleteProfileViewModel for keyed view model lookup: BindsModule maps the instance
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package rs.rowe.featureprofile.ui.userlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AthleteProfileViewModel_HiltModules {
  private AthleteProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featureprofile.ui.userlist.AthleteProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AthleteProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featureprofile.ui.userlist.AthleteProfileViewModel";
    }
  }
}
