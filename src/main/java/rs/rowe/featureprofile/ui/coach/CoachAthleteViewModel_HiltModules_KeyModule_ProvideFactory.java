/*
 * Serves the view model key string from KeyModule.provide() as a Factory, shared through one
 * lazily created instance, with a null result rejected by checkNotNullFromProvides.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoachAthleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String>  {
  @Override
  public String get() {
    return provide();
  }

  public static CoachAthleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoachAthleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final CoachAthleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachAthleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
