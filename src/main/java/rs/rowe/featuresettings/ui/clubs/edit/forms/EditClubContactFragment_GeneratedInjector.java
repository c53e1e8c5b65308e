/*
 * Hilt entry point that lets generated code inject this fragment's dependencies.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubContactFragment_GeneratedInjector {

  void injectEditClubContactFragment(
      EditClubContactFragment editClubContactFragment);
}
