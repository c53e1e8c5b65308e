/*
 * Creates SquadWallViewModel for injection: get() takes an ISquadsDetailUseCase from the provider
 * on each call and passes it to the constructor through newInstance.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresquads.domain.ISquadsDetailUseCase;

public final class SquadWallViewModel_Factory implements Factory<SquadWallViewModel> {
  private final Provider<ISquadsDetailUseCase> useCaseProvider;

  public SquadWallViewModel_Factory(Provider<ISquadsDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SquadWallViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SquadWallViewModel_Factory create(
      Provider<ISquadsDetailUseCase> useCaseProvider) {
    return new SquadWallViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model directly from an existing use case, without going through a provider.
   */
  public static SquadWallViewModel newInstance(ISquadsDetailUseCase useCase) {
    return new SquadWallViewModel(useCase);
  }
}
