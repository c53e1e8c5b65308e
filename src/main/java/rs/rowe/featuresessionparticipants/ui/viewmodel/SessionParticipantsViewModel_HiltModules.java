/*
 * Registers SessionParticipantsViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the instance into a map of ViewModel bindings keyed by the class name, and KeyModule adds
 * that same name to the key set. The two strings must match exactly, or a lookup by key finds no
 * binding.
 */
package rs.rowe.featuresessionparticipants.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionParticipantsViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are used, never this outer class.
   */
  private SessionParticipantsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresessionparticipants.ui.viewmodel.SessionParticipantsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SessionParticipantsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresessionparticipants.ui.viewmodel.SessionParticipantsViewModel";
    }
  }
}
