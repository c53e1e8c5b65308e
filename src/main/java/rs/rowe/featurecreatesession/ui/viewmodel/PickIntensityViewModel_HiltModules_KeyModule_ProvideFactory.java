/*
 * Exposes KeyModule's PickIntensityViewModel key as a Dagger Factory of String. get() and
 * provide() both return the module's string after Preconditions.checkNotNullFromProvides rejects
 * null.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickIntensityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickIntensityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance, created on first access of
    // InstanceHolder, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickIntensityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickIntensityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickIntensityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
