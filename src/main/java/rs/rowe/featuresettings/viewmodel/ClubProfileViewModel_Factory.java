/*
 * Builds ClubProfileViewModel objects for the Dagger graph. An instance keeps three Provider
 * references. On every get() call it pulls a value from each provider and passes them to
 * newInstance, which calls the ViewModel constructor directly. create() is a static alternative to
 * the constructor, and newInstance can be called with ready dependencies to skip the providers
 * entirely.
 */
package rs.rowe.featuresettings.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IClubUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClubProfileViewModel_Factory implements Factory<ClubProfileViewModel> {
  // The providers are stored unresolved, so no dependency is fetched until get() runs.
  private final Provider<IClubUseCase> useCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public ClubProfileViewModel_Factory(Provider<IClubUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public ClubProfileViewModel get() {
    // The factory caches nothing; each call asks all three providers again, so whether instances
    // are shared depends only on the providers.
    return newInstance(useCaseProvider.get(), resourceProvider.get(), loginPreferencesProvider.get());
  }

  public static ClubProfileViewModel_Factory create(Provider<IClubUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new ClubProfileViewModel_Factory(useCaseProvider, resourceProvider, loginPreferencesProvider);
  }

  public static ClubProfileViewModel newInstance(IClubUseCase useCase,
      ResourceProvider resourceProvider, ILoginPreferencesProvider loginPreferencesProvider) {
    return new ClubProfileViewModel(useCase, resourceProvider, loginPreferencesProvider);
  }
}
