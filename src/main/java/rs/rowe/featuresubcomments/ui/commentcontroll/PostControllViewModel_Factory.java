/*
 * Creates PostControllViewModel instances for Dagger. get resolves the use case and logger
 * providers and builds a new view model on every call, so nothing is cached here. create wraps the
 * two providers, and newInstance builds a view model from values that are already resolved.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.featuresubcomments.domain.IPostControllUseCase;

public final class PostControllViewModel_Factory implements Factory<PostControllViewModel> {
  private final Provider<IPostControllUseCase> useCaseProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public PostControllViewModel_Factory(Provider<IPostControllUseCase> useCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PostControllViewModel get() {
    return newInstance(useCaseProvider.get(), loggerProvider.get());
  }

  public static PostControllViewModel_Factory create(
      Provider<IPostControllUseCase> useCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new PostControllViewModel_Factory(useCaseProvider, loggerProvider);
  }

  public static PostControllViewModel newInstance(IPostControllUseCase useCase,
      IAnalyticsLogger logger) {
    return new PostControllViewModel(useCase, logger);
  }
}
