/*
 * Builds a CrewListViewModel from three providers. Each get() call reads the use-case,
 * club-preferences and logger providers in that order and passes the values through newInstance to
 * the constructor. create only wraps the providers in a new factory. newInstance lets a caller
 * that already holds the three dependencies build the view model without any providers.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.ICrewListUseCase;

public final class CrewListViewModel_Factory implements Factory<CrewListViewModel> {
  private final Provider<ICrewListUseCase> crewListUseCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public CrewListViewModel_Factory(Provider<ICrewListUseCase> crewListUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.crewListUseCaseProvider = crewListUseCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CrewListViewModel get() {
    // No caching happens here, so each call returns a new view model. Whether the dependencies are
    // shared between calls depends on how each provider is scoped.
    return newInstance(crewListUseCaseProvider.get(), clubPreferencesProvider.get(), loggerProvider.get());
  }

  public static CrewListViewModel_Factory create(
      Provider<ICrewListUseCase> crewListUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new CrewListViewModel_Factory(crewListUseCaseProvider, clubPreferencesProvider, loggerProvider);
  }

  public static CrewListViewModel newInstance(ICrewListUseCase crewListUseCase,
      IClubPreferencesProvider clubPreferencesProvider, IAnalyticsLogger logger) {
    return new CrewListViewModel(crewListUseCase, clubPreferencesProvider, logger);
  }
}
