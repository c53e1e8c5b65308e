/*
 * Supplies the view-model key string from KeyModule.provide through a single shared Factory
 * instance. The value is passed through checkNotNullFromProvides, so a null result fails at
 * provision time.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquadWallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SquadWallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SquadWallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance the first time create() is called, and the JVM's
   * class initialisation keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SquadWallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquadWallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
