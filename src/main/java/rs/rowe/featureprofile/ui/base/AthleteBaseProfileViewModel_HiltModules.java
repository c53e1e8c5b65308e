/*
 * Registers AthleteBaseProfileViewModel with Hilt. BindsModule places it in the ViewModel map
 * under its fully qualified class name, and KeyModule adds the same string to the key set. Both
 * strings must equal the class's real name for lookup to succeed.
 */
package rs.rowe.featureprofile.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AthleteBaseProfileViewModel_HiltModules {
  /**
   * A private constructor blocks instantiation; only the nested modules are used.
   */
  private AthleteBaseProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featureprofile.ui.base.AthleteBaseProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AthleteBaseProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly.
      return "rs.rowe.featureprofile.ui.base.AthleteBaseProfileViewModel";
    }
  }
}
