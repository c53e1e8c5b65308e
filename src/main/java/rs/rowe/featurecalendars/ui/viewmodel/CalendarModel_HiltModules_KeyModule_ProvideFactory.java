/*
 * Supplies the CalendarModel key string to the injection graph by delegating to KeyModule.provide
 * and rejecting a null result. The factory holds no state, so create always returns the single
 * instance kept in InstanceHolder.
 */
package rs.rowe.featurecalendars.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalendarModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialisation creates INSTANCE once, on first use, and is thread-safe.
   */
  private static final class InstanceHolder {
    private static final CalendarModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarModel_HiltModules_KeyModule_ProvideFactory();
  }
}
