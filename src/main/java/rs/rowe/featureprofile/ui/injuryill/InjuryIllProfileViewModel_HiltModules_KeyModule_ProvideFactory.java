/*
 * Supplies KeyModule's class-name string to the graph through a single shared factory instance.
 */
package rs.rowe.featureprofile.ui.injuryill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InjuryIllProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InjuryIllProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() fails here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(InjuryIllProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes the single instance created lazily on first use of create().
   */
  private static final class InstanceHolder {
    private static final InjuryIllProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InjuryIllProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
