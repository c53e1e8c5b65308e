/*
 * Lists the settings screens SettingsActivity can open, passed in its "screenType" extra.
 */
package rs.rowe.featuresettings.ui.profile;

public enum SettingsScreenType {
  MY_DETAILS,
  OTHER_DETAILS,
  ROWING_DETAILS
}
