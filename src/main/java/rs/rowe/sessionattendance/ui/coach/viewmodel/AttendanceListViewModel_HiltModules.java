/*
 * Registers AttendanceListViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map as a ViewModel under the class's fully qualified name, and KeyModule adds that same
 * name to the key set. Both strings are the class name the lookup uses as its key.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceListViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two modules.
   */
  private AttendanceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.sessionattendance.ui.coach.viewmodel.AttendanceListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AttendanceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.sessionattendance.ui.coach.viewmodel.AttendanceListViewModel";
    }
  }
}
