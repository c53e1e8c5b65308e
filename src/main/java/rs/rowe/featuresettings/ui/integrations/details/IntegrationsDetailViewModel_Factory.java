/*
 * Builds IntegrationsDetailViewModel instances from two providers, one for the use case and one
 * for the login preferences. get() takes a value from each provider and passes both to
 * newInstance, which calls the constructor. Each get() therefore yields a new view model that
 * starts loading clubs at once.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featuresettings.domain.IIntegrationDetailsUseCase;

public final class IntegrationsDetailViewModel_Factory implements Factory<IntegrationsDetailViewModel> {
  private final Provider<IIntegrationDetailsUseCase> useCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public IntegrationsDetailViewModel_Factory(
      Provider<IIntegrationDetailsUseCase> useCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public IntegrationsDetailViewModel get() {
    // Every call constructs a new view model; sharing within a screen comes from ViewModelProvider
    // keeping the instance, not from this factory.
    return newInstance(useCaseProvider.get(), loginPreferencesProvider.get());
  }

  public static IntegrationsDetailViewModel_Factory create(
      Provider<IIntegrationDetailsUseCase> useCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new IntegrationsDetailViewModel_Factory(useCaseProvider, loginPreferencesProvider);
  }

  public static IntegrationsDetailViewModel newInstance(IIntegrationDetailsUseCase useCase,
      ILoginPreferencesProvider loginPreferences) {
    return new IntegrationsDetailViewModel(useCase, loginPreferences);
  }
}
