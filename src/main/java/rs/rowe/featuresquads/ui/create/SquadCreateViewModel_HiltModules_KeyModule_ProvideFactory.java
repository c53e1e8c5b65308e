/*
 * Supplies the view model key string from KeyModule.provide(), passed through Preconditions, which
 * rejects a null return. create() returns the single instance held by InstanceHolder, which is
 * built the first time that nested class is loaded.
 */
package rs.rowe.featuresquads.ui.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquadCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SquadCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SquadCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SquadCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquadCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
