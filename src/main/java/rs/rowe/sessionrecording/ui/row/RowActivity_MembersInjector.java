/*
 * Injects the preferences field of a RowActivity: injectMembers resolves the
 * IDevicePreferencesProvider provider and passes the value to the static injectPreferences, which
 * callers can also use with an already resolved value.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IDevicePreferencesProvider;

public final class RowActivity_MembersInjector implements MembersInjector<RowActivity> {
  private final Provider<IDevicePreferencesProvider> preferencesProvider;

  public RowActivity_MembersInjector(Provider<IDevicePreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RowActivity> create(
      Provider<IDevicePreferencesProvider> preferencesProvider) {
    return new RowActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(RowActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(RowActivity instance,
      IDevicePreferencesProvider preferences) {
    // Writes the field directly, so it cannot be private; a null value is stored unchanged.
    instance.preferences = preferences;
  }
}
