/*
 * Builds UserDetailsViewModel instances from Providers of its use case, login preferences and
 * resource provider. create only stores the Providers, and get calls all three each time.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IUserDetailsUseCase;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<IUserDetailsUseCase> settingsUseCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserDetailsViewModel_Factory(Provider<IUserDetailsUseCase> settingsUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call yields a new view model whose constructor at once publishes time zones and countries
   * and starts the getMe fetch, so every get begins a new load.
   */
  @Override
  public UserDetailsViewModel get() {
    return newInstance(settingsUseCaseProvider.get(), loginPreferencesProvider.get(), resourceProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<IUserDetailsUseCase> settingsUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserDetailsViewModel_Factory(settingsUseCaseProvider, loginPreferencesProvider, resourceProvider);
  }

  /**
   * Builds the view model from given instances with no Providers involved, for callers that
   * already hold the dependencies.
   */
  public static UserDetailsViewModel newInstance(IUserDetailsUseCase settingsUseCase,
      ILoginPreferencesProvider loginPreferencesProvider, ResourceProvider resourceProvider) {
    return new UserDetailsViewModel(settingsUseCase, loginPreferencesProvider, resourceProvider);
  }
}
