/*
 * Builds LoginIntegrationsViewModel instances from a Provider of IIntegrationLoginUseCase. get()
 * asks the provider on every call, so each call yields a new view model, and newInstance builds
 * one from a use case the caller already has.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresettings.domain.IIntegrationLoginUseCase;

public final class LoginIntegrationsViewModel_Factory implements Factory<LoginIntegrationsViewModel> {
  private final Provider<IIntegrationLoginUseCase> useCaseProvider;

  public LoginIntegrationsViewModel_Factory(Provider<IIntegrationLoginUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginIntegrationsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static LoginIntegrationsViewModel_Factory create(
      Provider<IIntegrationLoginUseCase> useCaseProvider) {
    return new LoginIntegrationsViewModel_Factory(useCaseProvider);
  }

  public static LoginIntegrationsViewModel newInstance(IIntegrationLoginUseCase useCase) {
    return new LoginIntegrationsViewModel(useCase);
  }
}
