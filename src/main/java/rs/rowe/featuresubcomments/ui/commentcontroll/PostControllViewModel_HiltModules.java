/*
 * Registers PostControllViewModel with Hilt's view model lookup: BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same string to the
 * key set, so both strings must match. Private constructors block instantiation.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostControllViewModel_HiltModules {
  private PostControllViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresubcomments.ui.commentcontroll.PostControllViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostControllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresubcomments.ui.commentcontroll.PostControllViewModel";
    }
  }
}
