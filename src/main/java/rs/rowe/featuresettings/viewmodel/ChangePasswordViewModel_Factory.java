/*
 * Dagger Factory for ChangePasswordViewModel. On every call, get asks the provider for an
 * IChangePasswordUseCase and passes it to newInstance, so each get constructs a new view model.
 * create only wraps the provider without resolving it.
 */
package rs.rowe.featuresettings.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresettings.domain.IChangePasswordUseCase;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<IChangePasswordUseCase> useCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<IChangePasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<IChangePasswordUseCase> useCaseProvider) {
    return new ChangePasswordViewModel_Factory(useCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(IChangePasswordUseCase useCase) {
    return new ChangePasswordViewModel(useCase);
  }
}
