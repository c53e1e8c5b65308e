/*
 * Exposes the view model's fully qualified class name as a factory, delegating to
 * KeyModule.provide and failing if that returns null.
 */
package rs.rowe.featuresquads.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SquadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SquadsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SquadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
