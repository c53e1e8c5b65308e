/*
 * Builds GlobalSearchViewModel for Dagger from providers of its two dependencies. Each get() call
 * pulls a value from both providers and constructs a new view model through newInstance, so
 * instances are never reused here. create wraps the providers, and newInstance lets code that
 * already holds the dependencies build the view model directly.
 */
package rs.rowe.globalsearch.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.globalsearch.domain.IGlobalSearchUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  private final Provider<IGlobalSearchUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public GlobalSearchViewModel_Factory(Provider<IGlobalSearchUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // The arguments follow the constructor's order: the use case first, then the club preferences
    // provider.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static GlobalSearchViewModel_Factory create(
      Provider<IGlobalSearchUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new GlobalSearchViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static GlobalSearchViewModel newInstance(IGlobalSearchUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new GlobalSearchViewModel(useCase, clubPreferencesProvider);
  }
}
