/*
 * Sets InclinationActivity's recordingSettingsPreferences field from a provider. create only
 * stores the provider. injectMembers resolves it once per call and passes the value to the static
 * setter.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IRecordingSettingsPreferences;

public final class InclinationActivity_MembersInjector implements MembersInjector<InclinationActivity> {
  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  public InclinationActivity_MembersInjector(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
  }

  public static MembersInjector<InclinationActivity> create(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    return new InclinationActivity_MembersInjector(recordingSettingsPreferencesProvider);
  }

  @Override
  public void injectMembers(InclinationActivity instance) {
    // Calling this again resolves the provider again and overwrites the field.
    injectRecordingSettingsPreferences(instance, recordingSettingsPreferencesProvider.get());
  }

  public static void injectRecordingSettingsPreferences(InclinationActivity instance,
      IRecordingSettingsPreferences recordingSettingsPreferences) {
    // The field is written directly, so it must be visible within this package.
    instance.recordingSettingsPreferences = recordingSettingsPreferences;
  }
}
