/*
 * Declares one method that takes an EditClubGmtsFragment so its dependencies can be injected.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubGmtsFragment_GeneratedInjector {
  void injectEditClubGmtsFragment(EditClubGmtsFragment editClubGmtsFragment);
}
