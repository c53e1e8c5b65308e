/*
 * Registers MyClubsViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 * BindsModule adds the ViewModel to a string-keyed ViewModel map, and KeyModule contributes the
 * identical string to the key set.
 */
package rs.rowe.featuresettings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyClubsViewModel_HiltModules {
  // The private constructor keeps the outer class uninstantiable; it only groups the two modules.
  private MyClubsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresettings.viewmodel.MyClubsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyClubsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresettings.viewmodel.MyClubsViewModel";
    }
  }
}
