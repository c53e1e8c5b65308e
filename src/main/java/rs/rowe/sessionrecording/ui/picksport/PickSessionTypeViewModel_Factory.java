/*
 * Builds PickSessionTypeViewModel instances from a SportTypeInteractor provider: get() resolves
 * the provider and passes the result to newInstance, which calls the constructor, while create()
 * only wraps the provider.
 */
package rs.rowe.sessionrecording.ui.picksport;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.sessionrecording.domain.sport.SportTypeInteractor;

public final class PickSessionTypeViewModel_Factory implements Factory<PickSessionTypeViewModel> {
  private final Provider<SportTypeInteractor> interactorProvider;

  public PickSessionTypeViewModel_Factory(Provider<SportTypeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PickSessionTypeViewModel get() {
    // Each call resolves the provider anew and returns a fresh view model.
    return newInstance(interactorProvider.get());
  }

  public static PickSessionTypeViewModel_Factory create(
      Provider<SportTypeInteractor> interactorProvider) {
    return new PickSessionTypeViewModel_Factory(interactorProvider);
  }

  public static PickSessionTypeViewModel newInstance(SportTypeInteractor interactor) {
    return new PickSessionTypeViewModel(interactor);
  }
}
