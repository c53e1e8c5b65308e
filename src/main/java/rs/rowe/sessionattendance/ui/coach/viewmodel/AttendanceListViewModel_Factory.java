/*
 * Builds AttendanceListViewModel instances for the dependency graph. get asks the provider for an
 * IAttendanceListUseCase on each call and passes it to newInstance; create wraps a provider, and
 * newInstance lets a caller supply the use case directly.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.sessionattendance.domain.IAttendanceListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendanceListViewModel_Factory implements Factory<AttendanceListViewModel> {
  private final Provider<IAttendanceListUseCase> attendanceUseCaseProvider;

  public AttendanceListViewModel_Factory(
      Provider<IAttendanceListUseCase> attendanceUseCaseProvider) {
    this.attendanceUseCaseProvider = attendanceUseCaseProvider;
  }

  @Override
  public AttendanceListViewModel get() {
    // The provider is queried on every call, so whether two instances share a use case depends on
    // that provider's scope.
    return newInstance(attendanceUseCaseProvider.get());
  }

  public static AttendanceListViewModel_Factory create(
      Provider<IAttendanceListUseCase> attendanceUseCaseProvider) {
    return new AttendanceListViewModel_Factory(attendanceUseCaseProvider);
  }

  public static AttendanceListViewModel newInstance(IAttendanceListUseCase attendanceUseCase) {
    return new AttendanceListViewModel(attendanceUseCase);
  }
}
