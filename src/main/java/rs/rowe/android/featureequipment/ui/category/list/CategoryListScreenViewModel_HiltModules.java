/*
 * Registers CategoryListScreenViewModel with Hilt's view model map. BindsModule adds the instance
 * to the map under its class name, and KeyModule adds the same name to the key set. The two
 * strings must stay identical for the view model to be found.
 */
package rs.rowe.android.featureequipment.ui.category.list;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CategoryListScreenViewModel_HiltModules {
  // Only a holder for the two modules; it is never instantiated.
  private CategoryListScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    // Binds the view model into the map keyed by its fully qualified class name.
    @Binds
    @IntoMap
    @StringKey("rs.rowe.android.featureequipment.ui.category.list.CategoryListScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryListScreenViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds the class name to the set of known view model keys.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.android.featureequipment.ui.category.list.CategoryListScreenViewModel";
    }
  }
}
