/*
 * Supplies the key string from KeyModule.provide as a Factory. Both get and the static provide
 * return it after checkNotNullFromProvides rejects a null, and create always returns one shared
 * instance.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoachAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoachAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the instance until create first reads it, and class
  // initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final CoachAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
