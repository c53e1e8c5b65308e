/*
 * Dagger factory for the FavoriteCrewsViewModel key string. provide() forwards to
 * KeyModule.provide() and rejects a null result through checkNotNullFromProvides, and get()
 * delegates to it. create() returns a single stateless instance, built lazily by InstanceHolder.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteCrewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteCrewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteCrewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteCrewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteCrewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
