/*
 * Provides the HealthViewModel key string for Dagger. Both get() and the static provide() return
 * KeyModule.provide() after a not-null check, and create() hands out one shared instance.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
