/*
 * Supplies the ClubProfileViewModel key string as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide() and pass the result through a non-null check.
 * create() hands back one shared instance kept in a nested holder class.
 */
package rs.rowe.featuresettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only when create() first runs, which initialises INSTANCE once
  // without explicit locking.
  private static final class InstanceHolder {
    private static final ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
