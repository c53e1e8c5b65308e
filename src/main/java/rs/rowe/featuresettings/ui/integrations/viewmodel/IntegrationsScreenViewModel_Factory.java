/*
 * Builds IntegrationsScreenViewModel for Dagger from three providers. Each get asks every provider
 * for a value and passes the results to the constructor, so each call yields a new view model. The
 * static create wraps a set of providers in a new factory, and newInstance calls the constructor
 * directly with values that are already resolved.
 */
package rs.rowe.featuresettings.ui.integrations.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IIntegrationsUseCase;

public final class IntegrationsScreenViewModel_Factory implements Factory<IntegrationsScreenViewModel> {
  private final Provider<IIntegrationsUseCase> useCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public IntegrationsScreenViewModel_Factory(Provider<IIntegrationsUseCase> useCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IntegrationsScreenViewModel get() {
    // The arguments follow the constructor's order: use case, login preferences, resources. A
    // change to that constructor's parameters must be mirrored here and in newInstance.
    return newInstance(useCaseProvider.get(), loginPreferencesProvider.get(), resourceProvider.get());
  }

  public static IntegrationsScreenViewModel_Factory create(
      Provider<IIntegrationsUseCase> useCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IntegrationsScreenViewModel_Factory(useCaseProvider, loginPreferencesProvider, resourceProvider);
  }

  public static IntegrationsScreenViewModel newInstance(IIntegrationsUseCase useCase,
      ILoginPreferencesProvider loginPreferencesProvider, ResourceProvider resourceProvider) {
    return new IntegrationsScreenViewModel(useCase, loginPreferencesProvider, resourceProvider);
  }
}
