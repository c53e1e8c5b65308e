/*
 * Registers NotificationSettingsViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to the key set.
 */
package rs.rowe.featurefeed.ui.notifications.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurefeed.ui.notifications.settings.NotificationSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, since both identify the same view
      // model entry.
      return "rs.rowe.featurefeed.ui.notifications.settings.NotificationSettingsViewModel";
    }
  }
}
