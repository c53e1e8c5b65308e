/*
 * Registers EditClubGmtsViewModel with Hilt's view model lookup. KeyModule contributes the class's
 * fully qualified name to the key set, and BindsModule maps that same name to the view model
 * instance.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditClubGmtsViewModel_HiltModules {
    private EditClubGmtsViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoSet

        @HiltViewModelMap.KeySet
        @Provides
        public static String provide() {
            return "rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubGmtsViewModel";
        }

    }

    @dagger.Module
    public abstract static class BindsModule {
        /**
         * This key must match the string that KeyModule.provide returns, since the two
         * registrations are joined by value.
         */
        @Binds
        @IntoMap
        @StringKey("rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubGmtsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(EditClubGmtsViewModel vm);
    }
}
