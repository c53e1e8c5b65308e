/*
 * Supplies the view model's key string to the injection graph through one shared factory.
 */
package rs.rowe.featureprofile.ui.userlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AthleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AthleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from KeyModule.provide before the string enters the graph.
    return Preconditions.checkNotNullFromProvides(AthleteProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is created lazily on the first create() call and shared after
   * that.
   */
  private static final class InstanceHolder {
    private static final AthleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AthleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
