/*
 * Supplies the PickSessionTypeViewModel key string through a single shared factory; get() and the
 * static provide() both return KeyModule.provide() after a non-null check.
 */
package rs.rowe.sessionrecording.ui.picksport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickSessionTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
