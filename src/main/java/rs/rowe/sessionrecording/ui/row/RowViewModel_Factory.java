/*
 * Builds RowViewModel instances from seven providers: an interactor; device, login, club and
 * recording-settings preferences; a resource provider; and an analytics logger. The constructor
 * and create() only store the providers; get() resolves all seven and passes them to newInstance,
 * which calls the RowViewModel constructor in the same argument order.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.IDevicePreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IRecordingSettingsPreferences;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.sessionrecording.domain.row.RowInteractor;

public final class RowViewModel_Factory implements Factory<RowViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up on every get()
   * call instead of once when the factory is built.
   */
  private final Provider<RowInteractor> interactorProvider;

  /**
   * Supplies the IDevicePreferencesProvider that newInstance receives as rowingDevicePreferences.
   */
  private final Provider<IDevicePreferencesProvider> rowingDevicePreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  public RowViewModel_Factory(Provider<RowInteractor> interactorProvider,
      Provider<IDevicePreferencesProvider> rowingDevicePreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider,
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.rowingDevicePreferencesProvider = rowingDevicePreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
  }

  @Override
  public RowViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order,
    // all seven on every call, and each call yields a new view model.
    return newInstance(interactorProvider.get(), rowingDevicePreferencesProvider.get(), resourceProvider.get(), loginPreferencesProvider.get(), clubPreferencesProvider.get(), loggerProvider.get(), recordingSettingsPreferencesProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so the dependencies are only obtained
   * when get() is called.
   */
  public static RowViewModel_Factory create(Provider<RowInteractor> interactorProvider,
      Provider<IDevicePreferencesProvider> rowingDevicePreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IAnalyticsLogger> loggerProvider,
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    return new RowViewModel_Factory(interactorProvider, rowingDevicePreferencesProvider, resourceProvider, loginPreferencesProvider, clubPreferencesProvider, loggerProvider, recordingSettingsPreferencesProvider);
  }

  /**
   * Static, so the view model can be built directly from already resolved values, bypassing the
   * providers.
   */
  public static RowViewModel newInstance(RowInteractor interactor,
      IDevicePreferencesProvider rowingDevicePreferences, ResourceProvider resourceProvider,
      ILoginPreferencesProvider loginPreferencesProvider,
      IClubPreferencesProvider clubPreferencesProvider, IAnalyticsLogger logger,
      IRecordingSettingsPreferences recordingSettingsPreferences) {
    return new RowViewModel(interactor, rowingDevicePreferences, resourceProvider, loginPreferencesProvider, clubPreferencesProvider, logger, recordingSettingsPreferences);
  }
}
