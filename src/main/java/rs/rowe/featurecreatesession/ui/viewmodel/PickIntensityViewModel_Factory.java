/*
 * Builds PickIntensityViewModel for Dagger. get() takes a use case from the stored Provider and
 * passes it to newInstance, which runs the constructor, and create wraps a Provider in a new
 * factory.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featurecreatesession.domain.IPickIntensityUseCase;

public final class PickIntensityViewModel_Factory implements Factory<PickIntensityViewModel> {
  private final Provider<IPickIntensityUseCase> useCaseProvider;

  public PickIntensityViewModel_Factory(Provider<IPickIntensityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PickIntensityViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PickIntensityViewModel_Factory create(
      Provider<IPickIntensityUseCase> useCaseProvider) {
    return new PickIntensityViewModel_Factory(useCaseProvider);
  }

  public static PickIntensityViewModel newInstance(IPickIntensityUseCase useCase) {
    // The constructor calls loadIntensities, so every instance made here starts a load
    // immediately.
    return new PickIntensityViewModel(useCase);
  }
}
