/*
 * Hands KeyModule's PickSessionTypeViewModel key to Dagger as a String Factory. Both get() and the
 * static provide() go through Preconditions.checkNotNullFromProvides, which rejects a null from
 * the module.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, built when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickSessionTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
