/*
 * Registers the view model with Hilt's view-model lookup in two parts. BindsModule adds it to a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a key set. The
 * two string literals are identical, so renaming the class means updating both.
 */
package rs.rowe.featuresquads.ui.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteToClubViewModel_HiltModules {
  private InviteToClubViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuresquads.ui.invite.InviteToClubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteToClubViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuresquads.ui.invite.InviteToClubViewModel";
    }
  }
}
