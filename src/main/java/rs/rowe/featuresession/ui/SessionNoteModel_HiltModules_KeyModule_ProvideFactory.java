/*
 * Supplies the SessionNoteModel key string from KeyModule and rejects a null result. create always
 * returns the single instance held by the nested holder class, which the JVM initialises on first
 * use.
 */
package rs.rowe.featuresession.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionNoteModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionNoteModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SessionNoteModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SessionNoteModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionNoteModel_HiltModules_KeyModule_ProvideFactory();
  }
}
