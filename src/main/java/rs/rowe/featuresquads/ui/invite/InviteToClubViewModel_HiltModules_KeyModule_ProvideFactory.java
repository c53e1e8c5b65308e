/*
 * Supplies the view model's key string for the key set. get and the static provide both delegate
 * to KeyModule.provide and reject a null result through the Preconditions check. create always
 * returns one shared instance, held in a nested class.
 */
package rs.rowe.featuresquads.ui.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteToClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteToClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteToClubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteToClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteToClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
