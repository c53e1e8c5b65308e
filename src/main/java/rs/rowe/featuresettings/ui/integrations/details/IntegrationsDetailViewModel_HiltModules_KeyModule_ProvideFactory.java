/*
 * Dagger factory for the key-set name: get and the static provide both call KeyModule.provide and
 * fail on a null result, and create always returns one shared instance.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntegrationsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntegrationsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds that shared instance lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final IntegrationsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegrationsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
