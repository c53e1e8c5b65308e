/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder.
 */
package rs.rowe.featuresessionparticipants.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionParticipantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionParticipantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SessionParticipantsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create first touches it, so the class loader gives lazy,
   * thread-safe creation of the single instance.
   */
  private static final class InstanceHolder {
    private static final SessionParticipantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionParticipantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
