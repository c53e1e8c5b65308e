/*
 * Registers the integration detail view model for Hilt's view-model lookup: KeyModule adds its
 * fully qualified class name to the key set, and BindsModule puts the view model into the
 * string-keyed map under that same name, so both strings have to match exactly.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntegrationsDetailViewModel_HiltModules {
    private IntegrationsDetailViewModel_HiltModules() { }

    @Module
    public static final class KeyModule {
        private KeyModule() { }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        /**
         * The map entry comes from the existing IntegrationsDetailViewModel binding, exposed as a
         * plain ViewModel.
         */
        @Binds
        @IntoMap
        @StringKey(
            "rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(IntegrationsDetailViewModel vm);
    }
}
