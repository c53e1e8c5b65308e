/*
 * Dagger factory for SubcommentViewModel: get asks the stored provider for a use case on each call
 * and passes it to newInstance, which calls the constructor. create only wraps the provider, so no
 * use case is fetched until get runs.
 */
package rs.rowe.featuresubcomments.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresubcomments.domain.ISubcommentsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubcommentViewModel_Factory implements Factory<SubcommentViewModel> {
  private final Provider<ISubcommentsUseCase> useCaseProvider;

  public SubcommentViewModel_Factory(Provider<ISubcommentsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SubcommentViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SubcommentViewModel_Factory create(Provider<ISubcommentsUseCase> useCaseProvider) {
    return new SubcommentViewModel_Factory(useCaseProvider);
  }

  public static SubcommentViewModel newInstance(ISubcommentsUseCase useCase) {
    return new SubcommentViewModel(useCase);
  }
}
