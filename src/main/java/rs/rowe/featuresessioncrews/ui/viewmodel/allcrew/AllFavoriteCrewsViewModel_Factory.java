/*
 * Builds AllFavoriteCrewsViewModel for dependency injection from three providers, one for each
 * constructor argument. Each get call asks every provider for a value and passes the values to
 * newInstance in constructor order: club preferences, crews use case, logger. create is equivalent
 * to the public constructor. newInstance can be called directly when the dependencies are already
 * in hand.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public final class AllFavoriteCrewsViewModel_Factory implements Factory<AllFavoriteCrewsViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAllCrewsUseCase> crewListUseCaseProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public AllFavoriteCrewsViewModel_Factory(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAllCrewsUseCase> crewListUseCaseProvider, Provider<IAnalyticsLogger> loggerProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.crewListUseCaseProvider = crewListUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Providers are resolved on every call, not cached, so each view model receives whatever the
   * providers return at that moment.
   */
  @Override
  public AllFavoriteCrewsViewModel get() {
    return newInstance(clubPreferencesProvider.get(), crewListUseCaseProvider.get(), loggerProvider.get());
  }

  public static AllFavoriteCrewsViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAllCrewsUseCase> crewListUseCaseProvider, Provider<IAnalyticsLogger> loggerProvider) {
    return new AllFavoriteCrewsViewModel_Factory(clubPreferencesProvider, crewListUseCaseProvider, loggerProvider);
  }

  public static AllFavoriteCrewsViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IAllCrewsUseCase crewListUseCase, IAnalyticsLogger logger) {
    return new AllFavoriteCrewsViewModel(clubPreferences, crewListUseCase, logger);
  }
}
