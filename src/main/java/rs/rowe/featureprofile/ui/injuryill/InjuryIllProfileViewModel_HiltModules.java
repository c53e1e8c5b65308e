/*
 * Registers InjuryIllProfileViewModel with Hilt's ViewModel support. BindsModule adds it to the
 * ViewModel map under its class name, and KeyModule adds the same name to the key set.
 */
package rs.rowe.featureprofile.ui.injuryill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InjuryIllProfileViewModel_HiltModules {
  private InjuryIllProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InjuryIllProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the HiltViewModelMap key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileViewModel";
    }
  }
}
