/*
 * Dagger factory that builds AllUnasignedCrewsViewModel from three providers: club preferences,
 * the all-crews use case and the analytics logger. get() asks each provider for a value and passes
 * the three to newInstance, so every call builds a fresh view model. create() only wraps the
 * providers it is given, and newInstance is the one constructor path both rely on.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public final class AllUnasignedCrewsViewModel_Factory implements Factory<AllUnasignedCrewsViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAllCrewsUseCase> crewListUseCaseProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public AllUnasignedCrewsViewModel_Factory(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAllCrewsUseCase> crewListUseCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.crewListUseCaseProvider = crewListUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AllUnasignedCrewsViewModel get() {
    // Providers are read in constructor order; the field named crewListUseCaseProvider supplies
    // the uc argument.
    return newInstance(clubPreferencesProvider.get(), crewListUseCaseProvider.get(), loggerProvider.get());
  }

  public static AllUnasignedCrewsViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAllCrewsUseCase> crewListUseCaseProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new AllUnasignedCrewsViewModel_Factory(clubPreferencesProvider, crewListUseCaseProvider, loggerProvider);
  }

  public static AllUnasignedCrewsViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IAllCrewsUseCase uc, IAnalyticsLogger logger) {
    return new AllUnasignedCrewsViewModel(clubPreferences, uc, logger);
  }
}
