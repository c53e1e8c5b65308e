/*
 * Builds ImportsViewModel instances for Dagger. An instance holds providers for the use case and
 * the analytics logger. get() pulls one value from each provider and passes both to newInstance,
 * which calls the injected constructor. The static create and newInstance methods let callers
 * build the factory, or a view model, without going through get().
 */
package rs.rowe.featuresession.ui.imports;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.featuresession.domain.imports.IImportSessionUseCase;

public final class ImportsViewModel_Factory implements Factory<ImportsViewModel> {
  private final Provider<IImportSessionUseCase> useCaseProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public ImportsViewModel_Factory(Provider<IImportSessionUseCase> useCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImportsViewModel get() {
    // The use case is fetched before the logger, and a new view model is created on every call.
    return newInstance(useCaseProvider.get(), loggerProvider.get());
  }

  public static ImportsViewModel_Factory create(Provider<IImportSessionUseCase> useCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new ImportsViewModel_Factory(useCaseProvider, loggerProvider);
  }

  public static ImportsViewModel newInstance(IImportSessionUseCase useCase, IAnalyticsLogger logger) {
    return new ImportsViewModel(useCase, logger);
  }
}
