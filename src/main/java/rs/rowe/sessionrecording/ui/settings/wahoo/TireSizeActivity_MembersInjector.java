/*
 * Sets the recordingSettingsPreferences field of a TireSizeActivity. injectMembers takes one value
 * from the provider on each call and assigns it through the static helper. That helper can also be
 * called directly with a ready value, without any provider.
 */
package rs.rowe.sessionrecording.ui.settings.wahoo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IRecordingSettingsPreferences;

public final class TireSizeActivity_MembersInjector implements MembersInjector<TireSizeActivity> {
  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  public TireSizeActivity_MembersInjector(Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
  }

  public static MembersInjector<TireSizeActivity> create(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider) {
    return new TireSizeActivity_MembersInjector(recordingSettingsPreferencesProvider);
  }

  @Override
  public void injectMembers(TireSizeActivity instance) {
    injectRecordingSettingsPreferences(instance, recordingSettingsPreferencesProvider.get());
  }

  public static void injectRecordingSettingsPreferences(
      TireSizeActivity instance,
      IRecordingSettingsPreferences recordingSettingsPreferences) {
    // The field is written directly, so it must be visible to this package in TireSizeActivity.
    instance.recordingSettingsPreferences = recordingSettingsPreferences;
  }
}
