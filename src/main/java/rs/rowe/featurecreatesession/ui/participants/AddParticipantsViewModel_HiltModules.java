/*
 * Registers AddParticipantsViewModel with Hilt's view-model lookup in the activity-retained
 * component. BindsModule puts the view model into the ViewModel map under its fully qualified
 * class name, and KeyModule adds the same name to the key set. The two strings must match for the
 * view model to be found. The private constructors keep the outer holder and the modules from
 * being instantiated.
 */
package rs.rowe.featurecreatesession.ui.participants;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AddParticipantsViewModel.class
)
public final class AddParticipantsViewModel_HiltModules {
  private AddParticipantsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("rs.rowe.featurecreatesession.ui.participants.AddParticipantsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddParticipantsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "rs.rowe.featurecreatesession.ui.participants.AddParticipantsViewModel";
    }
  }
}
