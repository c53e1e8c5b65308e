/*
 * Fills RecordingSettingsActivity's preferences field for Dagger. On each call, injectMembers asks
 * the held provider for an IDevicePreferencesProvider and writes it through the static
 * injectPreferences helper.
 */
package rs.rowe.sessionrecording.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IDevicePreferencesProvider;

public final class RecordingSettingsActivity_MembersInjector implements MembersInjector<RecordingSettingsActivity> {
  private final Provider<IDevicePreferencesProvider> preferencesProvider;

  public RecordingSettingsActivity_MembersInjector(
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RecordingSettingsActivity> create(
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    return new RecordingSettingsActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(RecordingSettingsActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(RecordingSettingsActivity instance,
      IDevicePreferencesProvider preferences) {
    // This is a plain field write, so the field must stay non-private and visible from this
    // package. Any earlier value is overwritten.
    instance.preferences = preferences;
  }
}
