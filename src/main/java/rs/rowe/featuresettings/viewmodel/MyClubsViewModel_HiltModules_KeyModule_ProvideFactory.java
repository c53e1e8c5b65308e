/*
 * Supplies the MyClubsViewModel key string as a Factory<String>. get() and the static provide()
 * both call KeyModule.provide() and pass the result through a non-null check. create() returns one
 * shared instance.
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
public final class MyClubsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyClubsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyClubsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create() call, so INSTANCE is built once without
  // explicit locking.
  private static final class InstanceHolder {
    private static final MyClubsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyClubsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
