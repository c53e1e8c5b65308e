/*
 * Dagger entry point that Hilt uses to inject fields into an EditClubMenuActivity.
 */
package rs.rowe.featuresettings.ui.clubs.edit.menu;

public interface EditClubMenuActivity_GeneratedInjector {
  void injectEditClubMenuActivity(EditClubMenuActivity editClubMenuActivity);
}
