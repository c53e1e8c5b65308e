/*
 * Builds ForgotPasswordViewModel for Dagger. get asks the stored provider for a use case on every
 * call and passes it to newInstance, so each call yields a new view model. create only wraps a
 * provider, and newInstance calls the constructor directly for callers that already hold the use
 * case.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featurelogin.domain.IForgotPasswordUseCase;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<IForgotPasswordUseCase> loginUseCaseProvider;

  public ForgotPasswordViewModel_Factory(Provider<IForgotPasswordUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(loginUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<IForgotPasswordUseCase> loginUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(loginUseCaseProvider);
  }

  public static ForgotPasswordViewModel newInstance(IForgotPasswordUseCase loginUseCase) {
    return new ForgotPasswordViewModel(loginUseCase);
  }
}
