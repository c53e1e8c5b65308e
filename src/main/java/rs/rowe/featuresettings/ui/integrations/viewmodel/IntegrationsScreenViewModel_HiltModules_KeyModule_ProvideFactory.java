/*
 * Hands Dagger the key string from IntegrationsScreenViewModel_HiltModules.KeyModule.provide().
 * get and the static provide share that call, and create returns one lazily created shared
 * instance from the holder class.
 */
package rs.rowe.featuresettings.ui.integrations.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntegrationsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null instead of returning it.
    return Preconditions.checkNotNullFromProvides(IntegrationsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntegrationsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegrationsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
