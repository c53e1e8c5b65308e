/*
 * Builds SessionResultsModel instances for Hilt from five dependency providers. The constructor
 * and create only store the providers. get() resolves one value from each provider per call and
 * passes them to newInstance, which calls the model's constructor.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuesessionresults.domain.ISessionResultsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionResultsModel_Factory implements Factory<SessionResultsModel> {
  // Providers are kept rather than values, so no dependency is resolved until get() runs.
  private final Provider<ISessionResultsUseCase> useCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public SessionResultsModel_Factory(Provider<ISessionResultsUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SessionResultsModel get() {
    // Arguments follow the model constructor's order: use case, resource provider, login
    // preferences, club preferences, then analytics logger.
    return newInstance(useCaseProvider.get(), resourceProvider.get(), loginPreferencesProvider.get(), clubPreferencesProvider.get(), loggerProvider.get());
  }

  // Static factory equivalent to the constructor; it adds no caching, so every call returns a new
  // factory.
  public static SessionResultsModel_Factory create(
      Provider<ISessionResultsUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new SessionResultsModel_Factory(useCaseProvider, resourceProvider, loginPreferencesProvider, clubPreferencesProvider, loggerProvider);
  }

  // Lets a caller that already holds the five dependencies build the model directly, without any
  // providers.
  public static SessionResultsModel newInstance(ISessionResultsUseCase useCase,
      ResourceProvider resourceProvider, ILoginPreferencesProvider loginPreferencesProvider,
      IClubPreferencesProvider clubPreferencesProvider, IAnalyticsLogger logger) {
    return new SessionResultsModel(useCase, resourceProvider, loginPreferencesProvider, clubPreferencesProvider, logger);
  }
}
