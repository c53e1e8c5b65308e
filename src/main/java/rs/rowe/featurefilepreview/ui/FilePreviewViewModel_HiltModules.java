/*
 * Makes FilePreviewViewModel reachable through Hilt's view-model lookup. BindsModule enters it
 * into the view-model map under its fully qualified class name. KeyModule adds that name to the
 * key set.
 */
package rs.rowe.featurefilepreview.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilePreviewViewModel_HiltModules {
  private FilePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurefilepreview.ui.FilePreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilePreviewViewModel vm);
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
      return "rs.rowe.featurefilepreview.ui.FilePreviewViewModel";
    }
  }
}
