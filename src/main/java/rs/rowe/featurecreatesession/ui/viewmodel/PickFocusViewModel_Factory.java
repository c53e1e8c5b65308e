/*
 * Builds PickFocusViewModel instances for Dagger. get() pulls a use case from the held Provider
 * and hands it to newInstance, which calls the constructor, and create wraps a Provider in a new
 * factory.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featurecreatesession.domain.IPickFocusUseCase;

public final class PickFocusViewModel_Factory implements Factory<PickFocusViewModel> {
  private final Provider<IPickFocusUseCase> useCaseProvider;

  public PickFocusViewModel_Factory(Provider<IPickFocusUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PickFocusViewModel get() {
    // The provider is asked on every get(), so each view model gets whatever instance the
    // provider's scope yields.
    return newInstance(useCaseProvider.get());
  }

  public static PickFocusViewModel_Factory create(Provider<IPickFocusUseCase> useCaseProvider) {
    return new PickFocusViewModel_Factory(useCaseProvider);
  }

  public static PickFocusViewModel newInstance(IPickFocusUseCase useCase) {
    return new PickFocusViewModel(useCase);
  }
}
