/*
 * Supplies the key string from NotesViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * create() returns one shared instance from InstanceHolder, which the JVM initialises on first
 * access, and provide() passes the string through Preconditions.checkNotNullFromProvides, which
 * throws if the module returns null.
 */
package rs.rowe.featurenotes.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
