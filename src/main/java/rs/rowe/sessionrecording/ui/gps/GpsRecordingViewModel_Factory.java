/*
 * Creates GpsRecordingViewModel instances from six providers: the GPS session interactor, the
 * login, club and recording-settings preferences, the analytics logger and a resource provider.
 * Each get call resolves all six providers and hands the values to newInstance, which calls the
 * view model constructor in the same order. create and the constructor build the same factory, and
 * newInstance lets a caller skip providers entirely.
 */
package rs.rowe.sessionrecording.ui.gps;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IRecordingSettingsPreferences;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.sessionrecording.domain.gps.GpsSessionInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GpsRecordingViewModel_Factory implements Factory<GpsRecordingViewModel> {
  // The factory holds providers rather than values so each get reads dependencies anew; how long
  // each value lives follows that provider's own scope.
  private final Provider<GpsSessionInteractor> interactorProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GpsRecordingViewModel_Factory(Provider<GpsSessionInteractor> interactorProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider,
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GpsRecordingViewModel get() {
    // Providers are resolved from left to right, interactor first and resource provider last. A
    // provider that throws stops creation before the view model exists.
    return newInstance(interactorProvider.get(), loginPreferencesProvider.get(), clubPreferencesProvider.get(), loggerProvider.get(), recordingSettingsPreferencesProvider.get(), resourceProvider.get());
  }

  public static GpsRecordingViewModel_Factory create(
      Provider<GpsSessionInteractor> interactorProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider,
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GpsRecordingViewModel_Factory(interactorProvider, loginPreferencesProvider, clubPreferencesProvider, loggerProvider, recordingSettingsPreferencesProvider, resourceProvider);
  }

  // Arguments go straight through in the constructor's order, so a change to that constructor
  // needs the same change here, in get, and in create.
  public static GpsRecordingViewModel newInstance(GpsSessionInteractor interactor,
      ILoginPreferencesProvider loginPreferencesProvider,
      IClubPreferencesProvider clubPreferences, IAnalyticsLogger logger,
      IRecordingSettingsPreferences recordingSettingsPreferences,
      ResourceProvider resourceProvider) {
    return new GpsRecordingViewModel(interactor, loginPreferencesProvider, clubPreferences, logger, recordingSettingsPreferences, resourceProvider);
  }
}
