/*
 * Sets SampleRateActivity's recordingSettingsPreferences field from a provider. create only stores
 * the provider. injectMembers resolves it once per call and passes the value to the static setter.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IRecordingSettingsPreferences;

public final class SampleRateActivity_MembersInjector implements MembersInjector<SampleRateActivity> {
  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  public SampleRateActivity_MembersInjector(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
  }

  public static MembersInjector<SampleRateActivity> create(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    return new SampleRateActivity_MembersInjector(recordingSettingsPreferencesProvider);
  }

  @Override
  public void injectMembers(SampleRateActivity instance) {
    // Calling this again resolves the provider again and overwrites the field.
    injectRecordingSettingsPreferences(instance, recordingSettingsPreferencesProvider.get());
  }

  public static void injectRecordingSettingsPreferences(SampleRateActivity instance,
      IRecordingSettingsPreferences recordingSettingsPreferences) {
    // The field is written directly, so it must be visible within this package.
    instance.recordingSettingsPreferences = recordingSettingsPreferences;
  }
}
