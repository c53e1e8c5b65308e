/*
 * Builds a CrewPreviewViewModel from four providers. get reads the preview use case, the
 * create-crew use case, the club preferences and the logger in that order and passes them to
 * newInstance, which calls the constructor. That constructor starts a squad request and registers
 * an observer, so each get() call starts that work again for the new instance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;
import rs.rowe.featuresessioncrews.domain.ICrewPreviewUseCase;

public final class CrewPreviewViewModel_Factory implements Factory<CrewPreviewViewModel> {
  private final Provider<ICrewPreviewUseCase> crewPreviewUseCaseProvider;

  private final Provider<ICreateCrewUseCase> createCrewUseCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public CrewPreviewViewModel_Factory(Provider<ICrewPreviewUseCase> crewPreviewUseCaseProvider,
      Provider<ICreateCrewUseCase> createCrewUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.crewPreviewUseCaseProvider = crewPreviewUseCaseProvider;
    this.createCrewUseCaseProvider = createCrewUseCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CrewPreviewViewModel get() {
    // No caching happens here, so every call returns a new view model; each provider's own scoping
    // decides whether its dependency is shared.
    return newInstance(crewPreviewUseCaseProvider.get(), createCrewUseCaseProvider.get(), clubPreferencesProvider.get(), loggerProvider.get());
  }

  public static CrewPreviewViewModel_Factory create(
      Provider<ICrewPreviewUseCase> crewPreviewUseCaseProvider,
      Provider<ICreateCrewUseCase> createCrewUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    // Only wraps the four providers; no provider is read until get is called.
    return new CrewPreviewViewModel_Factory(crewPreviewUseCaseProvider, createCrewUseCaseProvider, clubPreferencesProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through the providers.
   */
  public static CrewPreviewViewModel newInstance(ICrewPreviewUseCase crewPreviewUseCase,
      ICreateCrewUseCase createCrewUseCase, IClubPreferencesProvider clubPreferencesProvider,
      IAnalyticsLogger logger) {
    return new CrewPreviewViewModel(crewPreviewUseCase, createCrewUseCase, clubPreferencesProvider, logger);
  }
}
