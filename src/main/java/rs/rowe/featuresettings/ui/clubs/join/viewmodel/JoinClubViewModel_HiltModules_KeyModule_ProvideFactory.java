/*
 * Dagger factory for the key string that KeyModule supplies. get and the static provide both call
 * KeyModule.provide and fail at once if it returns null. create hands out one shared instance,
 * which the nested holder class builds when it is first accessed.
 */
package rs.rowe.featuresettings.ui.clubs.join.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinClubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JoinClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
