/*
 * Supplies the NewCrewDetailsViewModel key string as a Dagger factory; provide delegates to
 * KeyModule.provide and fails if that returns null.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCrewDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewCrewDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewCrewDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the single stateless instance lazily, on the first call to create.
  private static final class InstanceHolder {
    private static final NewCrewDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCrewDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
