/*
 * Registers NotesDetailsViewModel with Hilt's view model map through two Dagger modules: KeyModule
 * adds the class's full name to the key set and BindsModule binds the view model as a ViewModel in
 * a map under that same string, so the two strings must stay equal.
 */
package rs.rowe.featurenotes.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotesDetailsViewModel_HiltModules {
  private NotesDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featurenotes.ui.details.NotesDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurenotes.ui.details.NotesDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotesDetailsViewModel vm);
  }
}
