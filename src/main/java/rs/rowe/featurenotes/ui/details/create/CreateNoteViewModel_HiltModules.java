/*
 * Registers CreateNoteViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the view model into the view-model map under that key, and KeyModule adds
 * the same string to the key set, so the two strings must match.
 */
package rs.rowe.featurenotes.ui.details.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateNoteViewModel_HiltModules {
  private CreateNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurenotes.ui.details.create.CreateNoteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featurenotes.ui.details.create.CreateNoteViewModel";
    }
  }
}
