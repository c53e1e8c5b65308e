/*
 * Dagger factory that exposes KeyModule's key string as a Provider. It holds no state, so create()
 * returns one shared instance from a lazily loaded holder class. provide() throws if
 * KeyModule.provide() ever returns null.
 */
package rs.rowe.android.app.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreModel_HiltModules_KeyModule_ProvideFactory();
  }
}
