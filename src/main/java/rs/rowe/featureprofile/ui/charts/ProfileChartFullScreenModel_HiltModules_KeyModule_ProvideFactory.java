/*
 * Supplies the view-model key string from KeyModule as a Dagger factory, through one shared
 * instance.
 */
package rs.rowe.featureprofile.ui.charts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileChartFullScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileChartFullScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialised on first access, so the single instance is created
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // reach the key set.
    return Preconditions.checkNotNullFromProvides(ProfileChartFullScreenModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileChartFullScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileChartFullScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
