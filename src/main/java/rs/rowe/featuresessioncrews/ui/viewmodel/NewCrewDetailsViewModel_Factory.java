/*
 * Builds NewCrewDetailsViewModel for Dagger from providers of the create-crew use case and the
 * club preferences. Each get call draws one instance from each provider and passes them to the
 * injected constructor through newInstance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCrewDetailsViewModel_Factory implements Factory<NewCrewDetailsViewModel> {
  private final Provider<ICreateCrewUseCase> createCrewUseCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public NewCrewDetailsViewModel_Factory(
      Provider<ICreateCrewUseCase> createCrewUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.createCrewUseCaseProvider = createCrewUseCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public NewCrewDetailsViewModel get() {
    // A new view model is built on every call; this factory caches nothing.
    return newInstance(createCrewUseCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static NewCrewDetailsViewModel_Factory create(
      Provider<ICreateCrewUseCase> createCrewUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new NewCrewDetailsViewModel_Factory(createCrewUseCaseProvider, clubPreferencesProvider);
  }

  // Bypasses the providers and calls the injected constructor directly, so callers can build an
  // instance from objects they already hold.
  public static NewCrewDetailsViewModel newInstance(ICreateCrewUseCase createCrewUseCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new NewCrewDetailsViewModel(createCrewUseCase, clubPreferencesProvider);
  }
}
