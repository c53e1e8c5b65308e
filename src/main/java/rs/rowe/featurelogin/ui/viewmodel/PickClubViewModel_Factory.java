/*
 * Builds PickClubViewModel for Dagger. get takes a use case from the stored provider on every call
 * and passes it to newInstance, so each call creates a new view model, and with it a new club
 * load. create only wraps the provider, and newInstance calls the constructor directly.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featurelogin.domain.IPickClubsUseCase;

public final class PickClubViewModel_Factory implements Factory<PickClubViewModel> {
  private final Provider<IPickClubsUseCase> useCaseProvider;

  public PickClubViewModel_Factory(Provider<IPickClubsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PickClubViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PickClubViewModel_Factory create(Provider<IPickClubsUseCase> useCaseProvider) {
    return new PickClubViewModel_Factory(useCaseProvider);
  }

  public static PickClubViewModel newInstance(IPickClubsUseCase useCase) {
    return new PickClubViewModel(useCase);
  }
}
