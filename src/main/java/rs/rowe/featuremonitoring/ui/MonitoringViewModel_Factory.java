/*
 * Dagger factory for MonitoringViewModel built from three providers. get() asks each provider for
 * a value in constructor order and passes the values to newInstance, which calls the view model's
 * injected constructor. create only wraps the constructor. newInstance lets code that already
 * holds the dependencies build the view model without providers.
 */
package rs.rowe.featuremonitoring.ui;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.featuremonitoring.domain.IMorningMonitoringUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonitoringViewModel_Factory implements Factory<MonitoringViewModel> {
  private final Provider<IMorningMonitoringUseCase> monitoringUseCaseProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public MonitoringViewModel_Factory(Provider<IMorningMonitoringUseCase> monitoringUseCaseProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.monitoringUseCaseProvider = monitoringUseCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public MonitoringViewModel get() {
    // Each call builds a new view model. Whether the dependencies are shared between view models
    // depends on how the providers are scoped.
    return newInstance(monitoringUseCaseProvider.get(), loginPreferencesProvider.get(), dateFormatProvider.get());
  }

  public static MonitoringViewModel_Factory create(
      Provider<IMorningMonitoringUseCase> monitoringUseCaseProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<DateFormat> dateFormatProvider) {
    return new MonitoringViewModel_Factory(monitoringUseCaseProvider, loginPreferencesProvider, dateFormatProvider);
  }

  public static MonitoringViewModel newInstance(IMorningMonitoringUseCase monitoringUseCase,
      LoginPreferences loginPreferences, DateFormat dateFormat) {
    return new MonitoringViewModel(monitoringUseCase, loginPreferences, dateFormat);
  }
}
