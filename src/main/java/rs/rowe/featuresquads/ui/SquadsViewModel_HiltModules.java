package rs.rowe.featuresquads.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules containing the ViewModel binding and the key multibinding for {@link SquadsViewModel}.
 */
public final class SquadsViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it cannot be instantiated from outside.
   */
  private SquadsViewModel_HiltModules() {
  }

  /**
   * Binds the {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This map key must equal the string KeyModule contributes; both are the view model's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresquads.ui.SquadsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SquadsViewModel squadsViewModel);
  }

  /**
   * Contributes the fully qualified class name of the {@link ViewModel} to the set of keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresquads.ui.SquadsViewModel";
    }
  }
}
