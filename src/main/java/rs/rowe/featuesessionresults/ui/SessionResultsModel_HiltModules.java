/*
 * Registers SessionResultsModel with Hilt's ViewModel support in ActivityRetainedComponent.
 * BindsModule puts the model into the ViewModel map under its fully qualified class name.
 * KeyModule adds the same name to the key set.
 */
package rs.rowe.featuesessionresults.ui;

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
    topLevelClass = SessionResultsModel.class
)
public final class SessionResultsModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private SessionResultsModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("rs.rowe.featuesessionresults.ui.SessionResultsModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SessionResultsModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "rs.rowe.featuesessionresults.ui.SessionResultsModel";
    }
  }
}
