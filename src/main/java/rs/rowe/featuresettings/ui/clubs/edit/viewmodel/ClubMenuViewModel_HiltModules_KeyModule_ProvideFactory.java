/*
 * Supplies the ClubMenuViewModel key string from KeyModule.provide and checks that it is not null.
 * create always returns one shared instance held in a nested class, which the JVM initializes
 * lazily on first use.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClubMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClubMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
