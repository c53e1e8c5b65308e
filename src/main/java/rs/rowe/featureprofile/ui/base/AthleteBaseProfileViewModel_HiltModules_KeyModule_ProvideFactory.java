/*
 * Exposes KeyModule's String key to Dagger as a Factory whose get delegates to the static provide.
 */
package rs.rowe.featureprofile.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AthleteBaseProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AthleteBaseProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(AthleteBaseProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE lazily, on the first create call, once per class loader.
   */
  private static final class InstanceHolder {
    private static final AthleteBaseProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AthleteBaseProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
