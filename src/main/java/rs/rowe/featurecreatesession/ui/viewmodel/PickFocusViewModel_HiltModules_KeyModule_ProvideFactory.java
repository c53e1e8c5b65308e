/*
 * Supplies the PickFocusViewModel key string to Dagger as a Factory of String, delegating to
 * KeyModule.provide() and rejecting a null result through Preconditions.checkNotNullFromProvides.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickFocusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickFocusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one shared instance, built on first access
    // of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickFocusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickFocusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickFocusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
