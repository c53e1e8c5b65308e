/*
 * Exposes the NewCrewViewModel key string as a Dagger factory; provide forwards to
 * KeyModule.provide and fails if that returns null.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCrewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewCrewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewCrewViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single stateless instance, created lazily when create is first called.
  private static final class InstanceHolder {
    private static final NewCrewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCrewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
