/*
 * Builds NotesDetailsViewModel for Dagger: get() asks the use-case provider and the logger
 * provider for an instance on each call and passes them to newInstance, which calls the injected
 * constructor, so every get() returns a new view model. create() wraps the two providers without
 * resolving them, and newInstance serves callers that already hold the dependencies.
 */
package rs.rowe.featurenotes.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.featurenotes.domain.IViewNotesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesDetailsViewModel_Factory implements Factory<NotesDetailsViewModel> {
  private final Provider<IViewNotesUseCase> viewNotesUseCaseProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public NotesDetailsViewModel_Factory(Provider<IViewNotesUseCase> viewNotesUseCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.viewNotesUseCaseProvider = viewNotesUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotesDetailsViewModel get() {
    return newInstance(viewNotesUseCaseProvider.get(), loggerProvider.get());
  }

  public static NotesDetailsViewModel_Factory create(
      Provider<IViewNotesUseCase> viewNotesUseCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new NotesDetailsViewModel_Factory(viewNotesUseCaseProvider, loggerProvider);
  }

  public static NotesDetailsViewModel newInstance(IViewNotesUseCase viewNotesUseCase,
      IAnalyticsLogger logger) {
    return new NotesDetailsViewModel(viewNotesUseCase, logger);
  }
}
