/*
 * Creates PickSessionTypeViewModel for Dagger. get() obtains a use case from the held Provider and
 * passes it to newInstance, which invokes the constructor, and the static create wraps a Provider
 * in a new factory.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featurecreatesession.domain.ICreateSessionSessionTypeUseCase;

public final class PickSessionTypeViewModel_Factory implements Factory<PickSessionTypeViewModel> {
  private final Provider<ICreateSessionSessionTypeUseCase> useCaseProvider;

  public PickSessionTypeViewModel_Factory(
      Provider<ICreateSessionSessionTypeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PickSessionTypeViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PickSessionTypeViewModel_Factory create(
      Provider<ICreateSessionSessionTypeUseCase> useCaseProvider) {
    return new PickSessionTypeViewModel_Factory(useCaseProvider);
  }

  public static PickSessionTypeViewModel newInstance(ICreateSessionSessionTypeUseCase useCase) {
    // The constructor reads the session types and filters them at once, so each instance built
    // here already has queried lists.
    return new PickSessionTypeViewModel(useCase);
  }
}
