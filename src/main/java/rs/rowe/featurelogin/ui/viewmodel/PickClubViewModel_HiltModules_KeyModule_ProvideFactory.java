/*
 * Exposes the key module's class-name string as a Dagger Factory. get and provide both return
 * KeyModule.provide(), checked not to be null, and create always returns one shared instance kept
 * in a nested holder class.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickClubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE only when create first touches it, and the JVM's class
   * initialization makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final PickClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
