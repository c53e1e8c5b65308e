/*
 * Registers SubcommentViewModel with Hilt in two parts. BindsModule puts the view model into the
 * ViewModel map of the ViewModelComponent, keyed by its fully qualified class name, and KeyModule
 * adds that same name to the key set in the ActivityRetainedComponent. The two string literals
 * must stay identical so the key and the map entry refer to the same view model.
 */
package rs.rowe.featuresubcomments.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubcommentViewModel_HiltModules {
  private SubcommentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresubcomments.ui.SubcommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubcommentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresubcomments.ui.SubcommentViewModel";
    }
  }
}
