/*
 * Builds CreateNoteViewModel instances from three providers. get() asks each provider for a value
 * on every call and passes them to newInstance, so every call yields a new view model. create
 * wraps the providers in a factory, and newInstance builds one from dependencies already at hand.
 */
package rs.rowe.featurenotes.ui.details.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featurenotes.domain.ICreateNotelUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNoteViewModel_Factory implements Factory<CreateNoteViewModel> {
  // Providers are kept rather than values, so the dependencies are fetched anew on each get().
  private final Provider<ICreateNotelUseCase> useCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public CreateNoteViewModel_Factory(Provider<ICreateNotelUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IAnalyticsLogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateNoteViewModel get() {
    // The arguments follow the constructor order: use case, resource provider, logger.
    return newInstance(useCaseProvider.get(), resourceProvider.get(), loggerProvider.get());
  }

  public static CreateNoteViewModel_Factory create(Provider<ICreateNotelUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IAnalyticsLogger> loggerProvider) {
    return new CreateNoteViewModel_Factory(useCaseProvider, resourceProvider, loggerProvider);
  }

  public static CreateNoteViewModel newInstance(ICreateNotelUseCase useCase,
      ResourceProvider resourceProvider, IAnalyticsLogger logger) {
    return new CreateNoteViewModel(useCase, resourceProvider, logger);
  }
}
