/*
 * Dagger factory for CreateSessionViewModel, built from providers for the use case and the
 * analytics logger. get() asks both providers for values on every call and builds a new view model
 * through newInstance. The static create and newInstance let generated code build either the
 * factory or the view model directly.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.featurecreatesession.domain.ICreateSessionUseCase;

public final class CreateSessionViewModel_Factory implements Factory<CreateSessionViewModel> {
  private final Provider<ICreateSessionUseCase> useCaseProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public CreateSessionViewModel_Factory(Provider<ICreateSessionUseCase> useCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateSessionViewModel get() {
    // Each call builds a fresh view model and asks each provider again, so provider scoping
    // decides whether dependencies are shared.
    return newInstance(useCaseProvider.get(), loggerProvider.get());
  }

  public static CreateSessionViewModel_Factory create(
      Provider<ICreateSessionUseCase> useCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new CreateSessionViewModel_Factory(useCaseProvider, loggerProvider);
  }

  public static CreateSessionViewModel newInstance(ICreateSessionUseCase useCase,
      IAnalyticsLogger logger) {
    return new CreateSessionViewModel(useCase, logger);
  }
}
