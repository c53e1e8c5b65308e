/*
 * Builds MyClubsViewModel objects for the Dagger graph. An instance keeps three Provider
 * references. On every get() call it resolves each provider and passes the values to newInstance,
 * which calls the ViewModel constructor. create() is a static alternative to the constructor, and
 * newInstance can be used directly when the dependencies are already at hand.
 */
package rs.rowe.featuresettings.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IMyClubsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyClubsViewModel_Factory implements Factory<MyClubsViewModel> {
  // The providers are stored unresolved, so nothing is fetched while the factory is built.
  private final Provider<IMyClubsUseCase> useCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public MyClubsViewModel_Factory(Provider<IMyClubsUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public MyClubsViewModel get() {
    // Each call builds a new ViewModel. Because that constructor subscribes to the bus and starts
    // a club load, two get() calls give two subscriptions and two loads.
    return newInstance(useCaseProvider.get(), resourceProvider.get(), loginPreferencesProvider.get());
  }

  public static MyClubsViewModel_Factory create(Provider<IMyClubsUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new MyClubsViewModel_Factory(useCaseProvider, resourceProvider, loginPreferencesProvider);
  }

  public static MyClubsViewModel newInstance(IMyClubsUseCase useCase,
      ResourceProvider resourceProvider, ILoginPreferencesProvider loginPreferencesProvider) {
    return new MyClubsViewModel(useCase, resourceProvider, loginPreferencesProvider);
  }
}
