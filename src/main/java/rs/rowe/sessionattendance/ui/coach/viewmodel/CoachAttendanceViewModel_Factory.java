/*
 * Builds CoachAttendanceViewModel instances for the dependency graph. get asks the provider for an
 * ICoachAttendanceUseCase on each call and passes it to newInstance; create wraps a provider, and
 * newInstance lets a caller supply the use case directly.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.sessionattendance.domain.ICoachAttendanceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachAttendanceViewModel_Factory implements Factory<CoachAttendanceViewModel> {
  private final Provider<ICoachAttendanceUseCase> attendanceUseCaseProvider;

  public CoachAttendanceViewModel_Factory(
      Provider<ICoachAttendanceUseCase> attendanceUseCaseProvider) {
    this.attendanceUseCaseProvider = attendanceUseCaseProvider;
  }

  @Override
  public CoachAttendanceViewModel get() {
    // The provider is queried on every call, so whether two view models share a use case depends
    // on that provider's scope.
    return newInstance(attendanceUseCaseProvider.get());
  }

  public static CoachAttendanceViewModel_Factory create(
      Provider<ICoachAttendanceUseCase> attendanceUseCaseProvider) {
    return new CoachAttendanceViewModel_Factory(attendanceUseCaseProvider);
  }

  public static CoachAttendanceViewModel newInstance(ICoachAttendanceUseCase attendanceUseCase) {
    return new CoachAttendanceViewModel(attendanceUseCase);
  }
}
