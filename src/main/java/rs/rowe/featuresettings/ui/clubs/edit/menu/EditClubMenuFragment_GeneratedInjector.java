/*
 * Dagger entry point that Hilt uses to inject fields into an EditClubMenuFragment.
 */
package rs.rowe.featuresettings.ui.clubs.edit.menu;

public interface EditClubMenuFragment_GeneratedInjector {
  void injectEditClubMenuFragment(EditClubMenuFragment editClubMenuFragment);
}
