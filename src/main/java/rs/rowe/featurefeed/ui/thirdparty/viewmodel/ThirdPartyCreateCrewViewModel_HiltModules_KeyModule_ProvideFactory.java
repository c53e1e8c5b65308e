/*
 * Exposes KeyModule's ThirdPartyCreateCrewViewModel key string as a Dagger factory; create always
 * returns one shared instance, and get and provide both return the module's string after a null
 * check.
 */
package rs.rowe.featurefeed.ui.thirdparty.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyCreateCrewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThirdPartyCreateCrewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ThirdPartyCreateCrewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThirdPartyCreateCrewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyCreateCrewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
