/*
 * Registers NotesViewModel with Hilt's view model map through two Dagger modules: KeyModule adds
 * the class name to the key set and BindsModule puts the view model into a ViewModel map under the
 * same string, so both strings must match the class's full name.
 */
package rs.rowe.featurenotes.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotesViewModel_HiltModules {
  private NotesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featurenotes.ui.NotesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurenotes.ui.NotesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotesViewModel vm);
  }
}
