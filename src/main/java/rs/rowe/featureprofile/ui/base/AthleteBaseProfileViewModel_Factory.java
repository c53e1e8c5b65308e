/*
 * Builds AthleteBaseProfileViewModel for Dagger from providers of its two dependencies. get()
 * pulls from both providers and constructs a new view model on every call. The static newInstance
 * builds one directly from ready values, taking arguments in the constructor's order: club
 * preferences, then use case.
 */
package rs.rowe.featureprofile.ui.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featureprofile.domain.IBaseProfileUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AthleteBaseProfileViewModel_Factory implements Factory<AthleteBaseProfileViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IBaseProfileUseCase> useCaseProvider;

  public AthleteBaseProfileViewModel_Factory(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IBaseProfileUseCase> useCaseProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AthleteBaseProfileViewModel get() {
    // No caching: every call yields a separate view model instance.
    return newInstance(clubPreferencesProvider.get(), useCaseProvider.get());
  }

  public static AthleteBaseProfileViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IBaseProfileUseCase> useCaseProvider) {
    return new AthleteBaseProfileViewModel_Factory(clubPreferencesProvider, useCaseProvider);
  }

  public static AthleteBaseProfileViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IBaseProfileUseCase useCase) {
    return new AthleteBaseProfileViewModel(clubPreferences, useCase);
  }
}
