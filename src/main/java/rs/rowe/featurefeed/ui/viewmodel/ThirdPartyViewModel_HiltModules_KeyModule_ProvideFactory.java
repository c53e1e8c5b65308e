/*
 * Returns the ThirdPartyViewModel key string from KeyModule.provide() after a not-null check.
 * get() delegates to the static provide(), and create() returns the single instance held in a
 * lazily loaded holder class.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThirdPartyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThirdPartyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThirdPartyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
