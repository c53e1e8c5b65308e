/*
 * Dagger factory that returns the String from
 * EditClubGmtsViewModel_HiltModules.KeyModule.provide() after a non-null check; get() and the
 * static provide() share that path, and create() returns one shared instance.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditClubGmtsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditClubGmtsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditClubGmtsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds that shared instance the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final EditClubGmtsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditClubGmtsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
