/*
 * Hilt entry point that lets generated code inject this fragment's dependencies.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubBasicInfoFragment_GeneratedInjector {

  void injectEditClubBasicInfoFragment(
      EditClubBasicInfoFragment editClubBasicInfoFragment);
}
