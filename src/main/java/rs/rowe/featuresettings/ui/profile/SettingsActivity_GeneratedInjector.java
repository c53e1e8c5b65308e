/*
 * Declares one method that takes a SettingsActivity to inject.
 */
package rs.rowe.featuresettings.ui.profile;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
