/*
 * Dagger Factory for the UserDetailsViewModel key string. Both get and the static provide return
 * KeyModule.provide after a non-null check, and create always returns the single instance held in
 * InstanceHolder.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building that instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
