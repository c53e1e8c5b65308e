/*
 * Supplies one String to Dagger by calling
 * LoginIntegrationsViewModel_HiltModules.KeyModule.provide(). Both the instance get and the static
 * provide go through that call, and create returns one shared instance that is held in a lazily
 * loaded holder class.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginIntegrationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginIntegrationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(LoginIntegrationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginIntegrationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginIntegrationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
