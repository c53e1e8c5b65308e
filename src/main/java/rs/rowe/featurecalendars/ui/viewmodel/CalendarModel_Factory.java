/*
 * Builds CalendarModel for dependency injection. create stores one provider per constructor
 * argument, and every get call pulls a value from each provider and hands them to newInstance,
 * which calls the constructor. Whether two models share a dependency therefore depends on how that
 * provider is scoped, not on this class.
 */
package rs.rowe.featurecalendars.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurecalendars.domain.CalendarInteractor;
import rs.rowe.featurecalendars.domain.ICalendarUseCase;

public final class CalendarModel_Factory implements Factory<CalendarModel> {
  private final Provider<ICalendarUseCase> calendarUseCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<CalendarInteractor> calendarInteractorProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public CalendarModel_Factory(Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<CalendarInteractor> calendarInteractorProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.calendarInteractorProvider = calendarInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CalendarModel get() {
    // Arguments are passed in the constructor's parameter order: use case, club preferences,
    // interactor, logger.
    return newInstance(calendarUseCaseProvider.get(), clubPreferencesProvider.get(), calendarInteractorProvider.get(), loggerProvider.get());
  }

  public static CalendarModel_Factory create(Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<CalendarInteractor> calendarInteractorProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new CalendarModel_Factory(calendarUseCaseProvider, clubPreferencesProvider, calendarInteractorProvider, loggerProvider);
  }

  /**
   * Lets callers build the model from dependencies they already hold, without going through
   * providers.
   */
  public static CalendarModel newInstance(ICalendarUseCase calendarUseCase,
      IClubPreferencesProvider clubPreferences, CalendarInteractor calendarInteractor,
      IAnalyticsLogger logger) {
    return new CalendarModel(calendarUseCase, clubPreferences, calendarInteractor, logger);
  }
}
