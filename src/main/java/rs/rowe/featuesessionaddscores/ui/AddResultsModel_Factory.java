/*
 * Builds AddResultsModel for Dagger, taking one instance from each of three providers every time
 * get is called.
 */
package rs.rowe.featuesessionaddscores.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featuesessionaddscores.domain.IAddScoresUseCase;

public final class AddResultsModel_Factory implements Factory<AddResultsModel> {
  private final Provider<IAddScoresUseCase> addScoresUseCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public AddResultsModel_Factory(Provider<IAddScoresUseCase> addScoresUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.addScoresUseCaseProvider = addScoresUseCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddResultsModel get() {
    // Asks every provider again on each call, so whether dependencies are shared depends on how
    // those providers are scoped.
    return newInstance(addScoresUseCaseProvider.get(), loginPreferencesProvider.get(), loggerProvider.get());
  }

  public static AddResultsModel_Factory create(
      Provider<IAddScoresUseCase> addScoresUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new AddResultsModel_Factory(addScoresUseCaseProvider, loginPreferencesProvider, loggerProvider);
  }

  /**
   * Builds the model straight from ready dependencies, skipping the providers.
   */
  public static AddResultsModel newInstance(IAddScoresUseCase addScoresUseCase,
      ILoginPreferencesProvider loginPreferencesProvider, IAnalyticsLogger logger) {
    return new AddResultsModel(addScoresUseCase, loginPreferencesProvider, logger);
  }
}
