/*
 * Supplies the SessionModel key string from KeyModule, with one shared factory instance kept in a
 * lazily loaded holder class.
 */
package rs.rowe.featuresession.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key is never passed on.
    return Preconditions.checkNotNullFromProvides(SessionModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SessionModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionModel_HiltModules_KeyModule_ProvideFactory();
  }
}
