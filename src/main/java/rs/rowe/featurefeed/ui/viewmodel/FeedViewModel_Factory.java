/*
 * Builds FeedViewModel instances: the constructor or create stores five providers, and each get
 * call takes one value from each provider and passes them to newInstance in the order the
 * FeedViewModel constructor expects.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featurefeed.domain.feed.FeedInteractor;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeedInteractor> feedInteractorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  /**
   * ResourceProvider comes first here, whereas ThirdPartyCreateCrewViewModel_Factory takes it
   * last, so callers must follow this signature rather than a neighbouring one.
   */
  public FeedViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FeedInteractor> feedInteractorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.resourceProvider = resourceProvider;
    this.feedInteractorProvider = feedInteractorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeedViewModel get() {
    // Every call takes fresh values from all five providers; whether the IAnalyticsLogger, for
    // example, is shared between view models depends on how its provider is bound.
    return newInstance(resourceProvider.get(), feedInteractorProvider.get(), clubPreferencesProvider.get(), loginPreferencesProvider.get(), loggerProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<FeedInteractor> feedInteractorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new FeedViewModel_Factory(resourceProvider, feedInteractorProvider, clubPreferencesProvider, loginPreferencesProvider, loggerProvider);
  }

  /**
   * The parameter names differ from the field names, but only position matters: resources, feed
   * interactor, club preferences, login preferences, logger.
   */
  public static FeedViewModel newInstance(ResourceProvider resourceProvider,
      FeedInteractor feedInteractor, IClubPreferencesProvider clubPreferences,
      ILoginPreferencesProvider loginPreferences, IAnalyticsLogger logger) {
    return new FeedViewModel(resourceProvider, feedInteractor, clubPreferences, loginPreferences, logger);
  }
}
