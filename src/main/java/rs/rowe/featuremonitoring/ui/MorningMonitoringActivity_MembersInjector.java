/*
 * Sets the activity's injected field. injectMembers takes one value from the provider and assigns
 * it through the static injectLoginPreferences, which writes the package-private loginPreferences
 * field directly. That static method can also be called with an existing instance. create only
 * wraps the constructor.
 */
package rs.rowe.featuremonitoring.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MorningMonitoringActivity_MembersInjector implements MembersInjector<MorningMonitoringActivity> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public MorningMonitoringActivity_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<MorningMonitoringActivity> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new MorningMonitoringActivity_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(MorningMonitoringActivity instance) {
    // The provider is asked again on every injection, so each activity instance receives whatever
    // the provider returns at that moment.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectLoginPreferences(MorningMonitoringActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
