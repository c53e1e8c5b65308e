/*
 * Wraps KeyModule's DailyCompletedViewModel key string in a Dagger factory; create always returns
 * the one holder instance, and get and provide return the module's string.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DailyCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
