/*
 * Registers WallPostViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map under its fully qualified class name, and KeyModule adds the same name to the
 * key set.
 */
package rs.rowe.featuresession.ui.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WallPostViewModel_HiltModules {
  private WallPostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresession.ui.comments.WallPostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WallPostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey in BindsModule, or the key set and the
      // map will name different entries.
      return "rs.rowe.featuresession.ui.comments.WallPostViewModel";
    }
  }
}
