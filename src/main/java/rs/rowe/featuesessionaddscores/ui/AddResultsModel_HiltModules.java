/*
 * Registers AddResultsModel with Hilt's view model map. BindsModule binds it as a ViewModel under
 * its fully qualified class name, and KeyModule adds the same string to the key set, so the two
 * strings must match for the lookup to work.
 */
package rs.rowe.featuesessionaddscores.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddResultsModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private AddResultsModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuesessionaddscores.ui.AddResultsModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddResultsModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuesessionaddscores.ui.AddResultsModel";
    }
  }
}
