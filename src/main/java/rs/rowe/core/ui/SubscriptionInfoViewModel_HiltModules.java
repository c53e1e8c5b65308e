/*
 * Registers SubscriptionInfoViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule places the instance into the HiltViewModelMap keyed by that string, and
 * KeyModule adds the same string to the key set, so the two must stay identical.
 */
package rs.rowe.core.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionInfoViewModel_HiltModules {
  private SubscriptionInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.core.ui.SubscriptionInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key set and
      // the map disagree.
      return "rs.rowe.core.ui.SubscriptionInfoViewModel";
    }
  }
}
