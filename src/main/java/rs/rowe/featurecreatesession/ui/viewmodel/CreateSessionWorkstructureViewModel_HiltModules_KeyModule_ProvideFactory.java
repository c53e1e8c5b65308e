/*
 * Dagger factory that supplies the work-structure view model's key string from KeyModule.provide,
 * checked to be non-null. create returns a single shared instance, initialised lazily through the
 * holder class.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateSessionWorkstructureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateSessionWorkstructureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(CreateSessionWorkstructureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateSessionWorkstructureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSessionWorkstructureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
