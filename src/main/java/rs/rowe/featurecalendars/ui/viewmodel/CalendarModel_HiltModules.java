/*
 * Registers CalendarModel with Hilt's view model lookup. BindsModule maps the class's full name to
 * the instance, and KeyModule adds the same name to the key set.
 */
package rs.rowe.featurecalendars.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarModel_HiltModules {
  /**
   * Private, so the class serves only as a holder for the two nested modules.
   */
  private CalendarModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key matches the string returned by KeyModule.provide, which lets a lookup by that
     * name find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurecalendars.ui.viewmodel.CalendarModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featurecalendars.ui.viewmodel.CalendarModel";
    }
  }
}
