/*
 * Supplies the view-model key string. create returns one shared instance, and get and provide both
 * return KeyModule.provide() after a non-null check.
 */
package rs.rowe.featurenotes.ui.details.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateNoteViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the shared instance only when create is first called.
  private static final class InstanceHolder {
    private static final CreateNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
