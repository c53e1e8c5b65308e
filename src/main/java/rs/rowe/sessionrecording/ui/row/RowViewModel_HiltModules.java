/*
 * Registers RowViewModel with Hilt: BindsModule puts it into the ViewModel map keyed by its class
 * name, and KeyModule adds the same name to the key set.
 */
package rs.rowe.sessionrecording.ui.row;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RowViewModel_HiltModules {
  private RowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.sessionrecording.ui.row.RowViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to BindsModule's @StringKey, because both entries are matched by this
      // string.
      return "rs.rowe.sessionrecording.ui.row.RowViewModel";
    }
  }
}
