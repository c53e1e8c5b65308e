/*
 * Dagger factory for the BoatTypeViewModel key string. provide() forwards to KeyModule.provide()
 * and checks the result with checkNotNullFromProvides, and get() delegates to it. Because the
 * factory is stateless, create() hands out one instance that the holder class builds lazily.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoatTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoatTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BoatTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BoatTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoatTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
