/*
 * Declares one method that takes an EditClubPersonalSettingsActivity so its dependencies can be
 * injected.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubPersonalSettingsActivity_GeneratedInjector {
  void injectEditClubPersonalSettingsActivity(
      EditClubPersonalSettingsActivity editClubPersonalSettingsActivity);
}
